// Stand-in for Minecraft 1.20.1 (not the game's code): only what Catch and Tame calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;

    /**
     * The object is dropped and cannot be read back; the game's holder keeps it for getObject.
     */
    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
    }

    public InteractionResult getResult() { return result; }

    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean clientSide) {
        return new InteractionResultHolder<>(InteractionResult.sidedSuccess(clientSide), object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }

    /** success */
    public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, object); }

    /** consume */
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }

    /** pass */
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return pass(object); }

    /** fail */
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL, object); }
}
