/*
 * Drives the mod's client rendering through Client and checks the results: each breed's model
 * layer, texture, parts and pose, the corgi's variant-dependent look, the Boston Terrier's scale,
 * the thrown ball, and the title and multiplayer screens. Each test starts from Host.newLevel().
 * Screen checks read the recorded draws, each a kind plus a "what" string with position, scale and
 * color.
 */
package com.callerix.catchandtame;

import static org.junit.jupiter.api.Assertions.*;

import com.callerix.catchandtame.client.gui.CustomTitleScreen;
import com.callerix.catchandtame.entity.EntityInit;
import com.callerix.catchandtame.entity.dogs.BostonTerrierEntity;
import com.callerix.catchandtame.entity.dogs.CorgiEntity;
import com.callerix.catchandtame.item.ItemInit;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.Client;
import standin.Client.Rendered;
import standin.Host;

class RenderingTest {
    private static final String M = CatchAndTame.MODID;

    /**
     * Renders the current screen and returns the what strings of the draws of one kind ("item",
     * "button", "model", "texture"), in draw order.
     */
    private static List<String> drawn(String kind) {
        return Client.renderScreen().drawn().stream().filter(d -> d.kind().equals(kind)).map(Drawn::what).toList();
    }

    @Test // each breed's layer and renderer exist; a spawned dog draws upright on its feet with its texture file standing and sitting; the ball draws as its item
    void everyBreedRendersWithItsTexture() {
        ServerLevel level = Host.newLevel();
        assertEquals(9, Client.renderers().size());
        for (String id : "border_collie husky boston_terrier golden_retriever pug dachshund pomeranian corgi".split(" ")) {
            ResourceLocation type = new ResourceLocation(M, id);
            assertTrue(Client.layers().contains(new ModelLayerLocation(type, "main")), id);
            // Builds each breed with m_20615_ and casts it to TamableAnimal, so every breed listed
            // must extend it or the cast throws.
            TamableAnimal dog = (TamableAnimal) ForgeRegistries.ENTITY_TYPES.getValue(type).m_20615_(level);
            level.addFreshEntity(dog);
            // The texture and part checks run once standing and once sitting, so the sitting pose
            // must neither swap the texture nor drop any of these parts.
            for (boolean sitting : new boolean[] {false, true}) {
                dog.setInSittingPose(sitting);
                Rendered r = Client.renderEntity(dog);
                assertEquals(new ResourceLocation(M, "textures/entity/dog/" + id + ".png"), r.texture(), id);
                assertTrue(r.parts().containsAll(List.of("head", "body", "upper_body", "tail", "left_front_leg", "right_hind_leg")), id);
                // A model-space point 1.5 units along +y must map to height 0 within 0.01, and
                // model -y must map to a positive y; together they mean model y runs downward and
                // the render pose turns the model upright with its feet at ground level.
                assertEquals(0.0F, r.pose().transformPosition(new Vector3f(0.0F, 1.5F, 0.0F)).y, 0.01F, id + " feet on the ground");
                assertTrue(r.pose().transformDirection(new Vector3f(0.0F, -1.0F, 0.0F)).y > 0.0F, id + " upright");
            }
            // Apart from the texture name the render reports, the PNG itself must exist on the
            // test classpath under assets.
            assertNotNull(getClass().getResource("/assets/" + M + "/textures/entity/dog/" + id + ".png"), id);
        }
        ServerPlayer player = Host.join(level, "Alex");
        player.getInventory().setItem(0, new ItemStack(ItemInit.TAME_BALL.get()));
        // Using the tame ball in the main hand must spawn a capture projectile;
        // findFirst().orElseThrow() fails the test if none appears, and the ball's render must
        // consist of the tame_ball item alone.
        Host.useItem(player, InteractionHand.MAIN_HAND);
        var ball = level.getAllEntities().stream().filter(e -> e.getType() == EntityInit.CAPTURE_PROJECTILE.get()).findFirst().orElseThrow();
        assertEquals(List.of("item " + M + ":tame_ball"), Client.renderEntity(ball).parts());
    }

    @Test // corgi texture, scale and potato follow the variant, also when it changes back; the Boston Terrier is 0.7 sitting or sleeping
    void corgiFollowsVariantAndTerrierPoses() {
        ServerLevel level = Host.newLevel();
        CorgiEntity corgi = EntityInit.CORGI.get().m_20615_(level);
        level.addFreshEntity(corgi);
        String corgiTex = M + ":textures/entity/dog/corgi.png";
        // Each row is variant, expected texture, scale and whether a potato part is drawn; for
        // example, variant 1 gives king_corgi.png at 1.1 with no potato. Running 2, 1, 0 means the
        // last row checks that leaving variant 1 restores the plain texture, here at 0.8.
        Object[][] cases = {{2, corgiTex, 0.4F, true}, {1, M + ":textures/entity/dog/king_corgi.png", 1.1F, false}, {0, corgiTex, 0.8F, false}};
        for (Object[] c : cases) {
            corgi.setCorgiVariant((int) c[0]);
            Rendered r = Client.renderEntity(corgi);
            assertEquals(c[1], r.texture().toString());
            assertEquals((float) c[2], r.scale(), 1e-4);
            assertEquals(c[3], r.parts().contains("potato"));
        }
        BostonTerrierEntity terrier = EntityInit.BOSTON_TERRIER.get().m_20615_(level);
        level.addFreshEntity(terrier);
        // Both flags are set together, and the expected 0.7 scale holds for that combined pose.
        terrier.setInSittingPose(true);
        terrier.setSleeping(true);
        assertEquals(0.7F, Client.renderEntity(terrier).scale(), 1e-4);
    }

    @Test // the vanilla title screen becomes CustomTitleScreen, drawing title, balls, both dogs and the buttons, but no ad
    void titleScreenIsReplaced() {
        Host.newLevel();
        Minecraft mc = Minecraft.getInstance();
        // The replacement must already be in mc.screen when setScreen returns, even though a
        // vanilla TitleScreen was passed in.
        mc.setScreen(new TitleScreen(false));
        assertInstanceOf(CustomTitleScreen.class, mc.screen);
        // The title is found by its text and must be drawn at scale 3.0.
        Drawn title = Client.renderScreen().drawn().stream().filter(d -> d.what().equals("Catch and Tame")).findFirst().orElseThrow();
        assertEquals(3.0F, title.scale(), 1e-4);
        // Expected draw order on the title screen: carry ball before tame ball, four buttons, then
        // exactly two models.
        assertEquals(List.of(M + ":carry_ball", M + ":tame_ball"), drawn("item"));
        assertEquals(List.of("Singleplayer", "Multiplayer", "Options", "Quit Game"), drawn("button"));
        List<String> models = drawn("model");
        assertEquals(2, models.size());
        // Model strings start with the texture followed by the part list, so the terrier must be
        // drawn first and the corgi second, and the corgi must be drawn without its potato.
        assertTrue(models.get(0).startsWith(M + ":textures/entity/dog/boston_terrier.png [head"));
        assertTrue(models.get(1).startsWith(M + ":textures/entity/dog/corgi.png [head") && !models.get(1).contains("potato"));
        // The only texture draw is the 1024x1024 background; the server ad texture must not appear
        // here.
        assertEquals(List.of(M + ":textures/gui/title_background.png 1024x1024"), drawn("texture"));
    }

    @Test // the multiplayer screen draws the ad 10 px in from the bottom right at 1/8 scale; Back keeps the same title screen
    void multiplayerScreenShowsAd() {
        Host.newLevel();
        Minecraft mc = Minecraft.getInstance();
        mc.setScreen(new TitleScreen(false));
        var title = mc.screen;
        Client.pressButton("Multiplayer");
        Drawn ad = Client.renderScreen().drawn().stream().filter(d -> d.kind().equals("texture")).findFirst().orElseThrow();
        // At 1/8 scale the 1024-pixel ad covers 128 pixels, and the 10-pixel margin adds to that,
        // so the ad is placed at guiWidth - 138 and guiHeight - 138 with scale 0.125 and color 0.
        assertEquals(new Drawn("texture", M + ":textures/gui/server_ad.png 1024x1024", mc.guiWidth - 138, mc.guiHeight - 138, 0.125F, 0), ad);
        Client.pressButton("Back");
        // Back must restore the very same TitleScreen instance, not a newly built one.
        assertSame(title, mc.screen);
    }
}
