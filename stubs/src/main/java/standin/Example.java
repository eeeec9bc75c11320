// Stand-in host example (not the game's code): loads Catch and Tame into the stand-in host and prints
// what it registered.
package standin;

import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
    public static void main(String[] args) {
        Host.load();
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            System.out.println(registry + ":");
            registry.getKeys().stream().filter(id -> id.getNamespace().equals("catchandtame")).forEach(id -> System.out.println("  " + id));
        }
        Host.tabContents().forEach((tab, items) -> System.out.println("tab " + tab.location() + ": " + items));
        System.out.println("attributes:");
        for (var id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            var type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (id.getNamespace().equals("catchandtame") && DefaultAttributes.hasSupplier(type)) {
                System.out.println("  " + id + " " + DefaultAttributes.getSupplier(type).values());
            }
        }
        System.out.println("renderers:");
        Client.renderers().forEach((type, renderer) -> System.out.println("  " + type + " -> " + renderer.getClass().getSimpleName()));
        System.out.println("layers:");
        Client.layers().forEach(layer -> System.out.println("  " + layer));
        System.exit(0);
    }
}
