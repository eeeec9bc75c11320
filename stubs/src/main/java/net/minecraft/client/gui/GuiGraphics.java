// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;

/** Keeps a list of what was drawn, at the place the pose puts it, instead of pixels. */
public class GuiGraphics {
    /** x, y: GUI position after the pose; scale: the pose's x scale (absolute). */
    public record Drawn(String kind, String what, float x, float y, float scale, int color) {
        @Override
        public String toString() {
            return String.format("%s '%s' at (%.1f, %.1f)", kind, what, x, y)
                    + (scale != 1 ? String.format(" x%.3f", scale) : "")
                    + (color != 0 ? String.format(" #%06X", color) : "");
        }
    }

    private final PoseStack pose = new PoseStack();
    private final List<Drawn> drawn = new ArrayList<>();

    public PoseStack m_280168_() { return pose; } // pose

    public List<Drawn> drawn() { return drawn; }

    public void record(String kind, String what, float x, float y, int color) {
        Vector3f at = pose.pose().transformPosition(x, y, 0, new Vector3f());
        drawn.add(new Drawn(kind, what, at.x, at.y, pose.pose().getScale(new Vector3f()).x, color));
    }

    // blit(texture, x, y, u, v, width, height, textureWidth, textureHeight)
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        // u, v and the texture size are ignored, and only the drawn size is recorded.
        record("texture", texture + " " + width + "x" + height, x, y, 0);
    }

    // blit(texture, x, y, u, v, width, height)
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        record("texture", texture + " " + width + "x" + height, x, y, 0);
    }

    // drawString(font, text, x, y, color, shadow): returns the x after the text
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        record("text", text, x, y, color);
        return x + font.width(text);
    }

    public int drawString(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }

    public void m_280137_(Font font, String text, int x, int y, int color) { // drawCenteredString
        m_280056_(font, text, x - font.width(text) / 2, y, color, true);
    }

    public void m_280480_(ItemStack stack, int x, int y) { // renderItem
        if (stack.isEmpty()) return;
        record("item", ForgeRegistries.ITEMS.getKey(stack.getItem()) + (stack.getCount() != 1 ? " x" + stack.getCount() : ""), x, y, 0);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        record("fill", (x2 - x1) + "x" + (y2 - y1), x1, y1, color);
    }

    @Override
    public String toString() { return drawn.stream().map(Drawn::toString).collect(Collectors.joining("\n")); }
}
