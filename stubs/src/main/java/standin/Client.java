// Stand-in host (not the game's code): drives the client side of Minecraft 1.20.1 / Forge for Catch and Tame.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Client registration, key presses, screens, the HUD and entity drawing, all recorded as text. */
public final class Client {
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static final List<KeyMapping> KEYS = new ArrayList<>();
    private static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
    private static final int FULL_BRIGHT = 15728880;

    /** What one entity render used: its texture, the pose's scale, the names of the parts (or item) drawn. */
    public record Rendered(ResourceLocation texture, float scale, List<String> parts, Matrix4f pose) {}

    private Client() {}

    /** Posts the four client registration events on the mod bus; bakes the layers and builds the renderers. */
    public static void registerClientEvents(IEventBus modBus) {
        Minecraft mc = Minecraft.getInstance();
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        layers.layers.forEach((layer, definition) -> mc.m_167973_().register(layer, definition.get()));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.m_167973_());
        renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        KEYS.addAll(keys.mappings);
        RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
        modBus.post(overlays);
        OVERLAYS.putAll(overlays.overlays);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> renderers() { return Collections.unmodifiableMap(RENDERERS); }

    public static Set<ModelLayerLocation> layers() { return Minecraft.getInstance().m_167973_().layers(); }

    public static List<KeyMapping> keyMappings() { return Collections.unmodifiableList(KEYS); }

    public static Set<String> overlays() { return Collections.unmodifiableSet(OVERLAYS.keySet()); }

    /** A key press: a click on every registered mapping bound to the key (if active), then InputEvent.Key. */
    public static void pressKey(int glfwKey) {
        for (KeyMapping mapping : KEYS) mapping.press(glfwKey);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    /** Runs every registered HUD overlay on one fresh GuiGraphics. */
    public static GuiGraphics renderHud() {
        Minecraft mc = Minecraft.getInstance();
        GuiGraphics graphics = new GuiGraphics();
        ForgeGui gui = new ForgeGui();
        for (IGuiOverlay overlay : OVERLAYS.values()) overlay.render(gui, graphics, 1.0F, mc.guiWidth, mc.guiHeight);
        return balanced(graphics);
    }

    /** Renders the open screen with the mouse at the centre. */
    public static GuiGraphics renderScreen() {
        Minecraft mc = Minecraft.getInstance();
        return renderScreen(mc.guiWidth / 2, mc.guiHeight / 2);
    }

    /** Renders the open screen, posts ScreenEvent.Render.Post, and adds the models drawn through Minecraft's buffers. */
    public static GuiGraphics renderScreen(int mouseX, int mouseY) {
        Minecraft mc = Minecraft.getInstance();
        Screen screen = mc.screen;
        if (screen == null) throw new IllegalStateException("no screen is open");
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        buffers.ended.clear();
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, mouseX, mouseY, 1.0F);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics));
        for (VertexConsumer model : buffers.ended) {
            if (model.origin == null) continue;
            Vector3f at = model.origin.getTranslation(new Vector3f());
            graphics.drawn().add(new GuiGraphics.Drawn("model", model.texture + " " + model.drawn, at.x, at.y,
                    model.origin.getScale(new Vector3f()).x, 0));
        }
        buffers.ended.clear();
        return balanced(graphics);
    }

    /** Presses the button with this label on the open screen. */
    public static void pressButton(String label) {
        Screen screen = Minecraft.getInstance().screen;
        if (screen == null) throw new IllegalStateException("no screen is open");
        List<String> labels = new ArrayList<>();
        for (GuiEventListener child : screen.m_6702_()) {
            if (!(child instanceof Button button)) continue;
            if (button.getMessage().getString().equals(label)) {
                button.onPress();
                return;
            }
            labels.add(button.getMessage().getString());
        }
        throw new IllegalArgumentException("no button '" + label + "' on " + screen.getClass().getSimpleName() + "; buttons: " + labels);
    }

    /** Draws the entity through its registered renderer; null if its type has no renderer. */
    @SuppressWarnings("unchecked")
    public static Rendered renderEntity(Entity entity) {
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.get(entity.getType());
        if (renderer == null) return null;
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        PoseStack pose = new PoseStack();
        renderer.render(entity, entity.getYRot(), 0.0F, pose, buffers, FULL_BRIGHT);
        buffers.m_109911_();
        if (pose.depth() != 0) throw new IllegalStateException("renderer left " + pose.depth() + " pose(s) pushed");
        List<String> parts = new ArrayList<>();
        buffers.ended.forEach(buffer -> parts.addAll(buffer.drawn));
        return new Rendered(renderer.lastTexture, renderer.lastPose.getScale(new Vector3f()).x, parts, renderer.lastPose);
    }

    private static GuiGraphics balanced(GuiGraphics graphics) {
        int open = graphics.m_280168_().depth();
        if (open != 0) throw new IllegalStateException(open + " pose push(es) left without a pop after drawing");
        return graphics;
    }
}
