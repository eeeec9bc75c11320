// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world.item;

/** Game items the mod names; the SRG-named ones are the foods that tempt a Boston Terrier. */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item STONE = new Item(new Item.Properties());
    public static final Item f_42500_ = food(), f_42579_ = food(), f_42485_ = food(), f_42580_ = food(), f_42486_ = food(),
            f_42581_ = food(), f_42582_ = food(), f_42697_ = food(), f_42698_ = food(), f_42658_ = food(), f_42659_ = food();

    private static Item food() { return new Item(new Item.Properties()); }
}
