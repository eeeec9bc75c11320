// Stand-in for Minecraft 1.20.1 / Forge: not the game's code; only what Catch and Tame calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type); // getBuffer

    /** Hands out recording buffers; endBatch moves them to {@code ended}, where the host reads them. */
    class BufferSource implements MultiBufferSource {
        private final List<VertexConsumer> open = new ArrayList<>();
        public final List<VertexConsumer> ended = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            // A new buffer each call, while the game reuses one per type.
            VertexConsumer buffer = new VertexConsumer(type.texture);
            open.add(buffer);
            return buffer;
        }

        public void m_109911_() { ended.addAll(open); open.clear(); } // endBatch
    }
}
