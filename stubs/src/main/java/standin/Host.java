// Stand-in host for Minecraft 1.20.1 and Forge (not the game's code): loads the mod, makes levels and
// players, ticks them and carries out what a player does, on the server side.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    private static final List<String> STAND_IN_PACKAGES = List.of("net/", "com/mojang/", "standin/");
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
    private static boolean loaded;
    private static ServerPlayer clientPlayer;
    /** The title of the last menu opened for the client's player, as its screen would show it. */
    public static Component shownTitle;

    /** Loads the mod once per JVM: the registries are static. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            List<Class<?>> classes = modClasses();
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            for (ForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityAttributeCreationEvent());
            TABS.put(CreativeModeTabs.f_256731_, new ArrayList<>());
            for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
                TABS.put(ResourceKey.create(Registries.f_279569_, id), ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).buildContents());
            }
            TABS.forEach((key, entries) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, entries)));
            Client.registerClientEvents(modBus);
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** The classes beside the mod's META-INF/mods.toml, less the stand-in's own packages. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '/');
                if (STAND_IN_PACKAGES.stream().anyMatch(name::startsWith)) continue;
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Each creative tab's entries in order, the game's spawn-egg tab first. */
    public static Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents() { return TABS; }

    /** A new server with one level, shown by the client with no screen open; the next player to join is the client's. */
    public static ServerLevel newLevel() {
        load();
        ServerLevel level = new ServerLevel(new MinecraftServer());
        Minecraft.getInstance().setLevel(new ClientLevel(level));
        Minecraft.getInstance().setScreen(null);
        Minecraft.getInstance().player = null;
        clientPlayer = null;
        return level;
    }

    /** The player joins the server: the first one in the level plays on the client. */
    public static ServerPlayer join(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level, name);
        level.addFreshEntity(player);
        level.getServer().getPlayerList().getPlayers().add(player);
        if (clientPlayer == null) {
            clientPlayer = player;
            Minecraft mc = Minecraft.getInstance();
            mc.player = new LocalPlayer(mc.level, player.getUUID(), name);
            mc.level.addFreshEntity(mc.player);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static ServerPlayer clientServerPlayer() { return clientPlayer; }

    /** Ticks every entity in the level, players among them, that many times. */
    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (Entity entity : level.getAllEntities()) {
                if (!entity.isRemoved()) entity.m_8119_();
            }
        }
    }

    /** The player uses what is in the hand, at the air. */
    public static InteractionResultHolder<ItemStack> useItem(Player player, InteractionHand hand) {
        // Unlike the game, no RightClickItem event is posted before the item is used.
        return player.m_21120_(hand).getItem().m_7203_(player.level(), player, hand);
    }

    /** The player uses what is in the main hand on a face of a block. */
    public static InteractionResult useItemOn(Player player, BlockPos pos, Direction face) {
        return player.m_21120_(InteractionHand.MAIN_HAND).getItem().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos, face)));
    }

    /** The player right-clicks a block: RightClickBlock is posted first, then the block is used. */
    public static InteractionResult useBlock(Player player, BlockPos pos) {
        BlockHitResult hit = hit(pos, Direction.UP);
        // Unlike Forge, a cancelled RightClickBlock does not stop the block from being used here.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
        BlockState state = player.level().getBlockState(pos);
        return state.getBlock().use(state, player.level(), pos, player, InteractionHand.MAIN_HAND, hit);
    }

    private static BlockHitResult hit(BlockPos pos, Direction face) {
        // The hit point is always the top centre of the block, whatever face is given, unlike a
        // real hit, which lies on the clicked face.
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), face, pos, false);
    }

    /** The player right-clicks an entity with the main hand. */
    public static InteractionResult interact(Player player, Entity target) { return target.interact(player, InteractionHand.MAIN_HAND); }

    /** The player hits a living entity for one point of damage. */
    public static void attack(Player player, LivingEntity target) { target.hurtBy(player, 1.0F); }

    /** The player moves what is in one slot of the open menu to another, swapping with what is there. */
    public static void moveItem(Player player, int from, int to) {
        // Unlike a click in the game, neither slot's mayPlace nor mayPickup is checked, so any
        // stack can go into any slot.
        Slot source = player.containerMenu.getSlot(from), target = player.containerMenu.getSlot(to);
        ItemStack moved = source.getItem();
        source.set(target.getItem());
        target.set(moved);
    }

    /** A packet arrives at the server from that player, on the channel that registered it. */
    public static void receive(ServerPlayer sender, Object message) {
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            if (channel.knows(message)) {
                channel.receiveFrom(sender, message);
                return;
            }
        }
        throw new IllegalArgumentException("No channel knows " + message.getClass());
    }

    /** For the client's player and a Forge menu type: the client menu, made by the type's factory from the written data, and its screen. */
    public static void openOnClient(ServerPlayer player, AbstractContainerMenu menu, Component title, Consumer<FriendlyByteBuf> extraData) {
        LocalPlayer local = Minecraft.getInstance().player;
        if (player == clientPlayer) shownTitle = title;
        if (player != clientPlayer || local == null || !menu.getType().hasClientFactory()) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, local.getInventory(), buf.flip());
        menu.remoteMenu = clientMenu;
        local.containerMenu = clientMenu;
        MenuScreens.openFor(clientMenu, local.getInventory(), title);
    }

    public static void closeOnClient(ServerPlayer player, AbstractContainerMenu menu) {
        LocalPlayer local = Minecraft.getInstance().player;
        if (menu.remoteMenu == null || local == null || local.containerMenu != menu.remoteMenu) return;
        local.closeContainer();
        Minecraft.getInstance().setScreen(null);
    }
}
