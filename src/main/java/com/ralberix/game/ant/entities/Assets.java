/*
 * Holds the game's textures, fonts, skin, animation and sounds as static fields backed by one
 * shared AssetManager. queueAssets only registers each file with the manager. Once the manager has
 * finished loading, assignAssets fetches each file into the fields by the same path and type.
 * Calling assignAssets before loading completes makes manager.get throw for any asset not yet
 * loaded. A path changed in one method must be changed in the other.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class Assets {
    public static Texture panelTexture, highscoreTexture, instructionsTexture,
            levelClearTexture, levelFailedTexture, failedTexture, instructionsTextTexture;
    public static BitmapFont fontArial;
    public static BitmapFont fontExport;
    public static Skin skin;
    public static Texture[] backgroundTextures;
    public static TextureRegion deadRegion;
    public static Texture arenaTexture;

    /**
     * One animation instance shared by every user; its frame time advances on each getKeyFrame
     * call.
     */
    public static FrameAnimation antAnimation;
   
    public static Texture gameControlBg;
    public static TextureRegion arrowRegion;
    public static Texture trapTexture;
    public static Sound bgSound;
    public static Sound monsterDeadSound;

    public static Sound monsterDeadSound2;

    public static Sound playerDeadSound;
    public static Sound ready1Sound;
    public static Sound ready2Sound;
    public static Texture loaderTexture;
    public static Sound warningSound;
    /**
     * Loaded assets stay in this manager; the fields only hold references to them.
     */
    public static AssetManager manager = new AssetManager();

    /**
     * Precondition: every asset queued below is fully loaded. Each get call looks the asset up by
     * exactly the file name and class used in queueAssets.
     */
    public static void assignAssets() {
        // textures
        loaderTexture = manager.get("images/loader.png", Texture.class);
        panelTexture = manager.get("images/popup/panel.png", Texture.class);
        highscoreTexture = manager.get("images/popup/highscore.png", Texture.class);
        instructionsTexture = manager.get("images/popup/instructions.png", Texture.class);
        levelClearTexture = manager.get("images/popup/levelclear.png", Texture.class);
        levelFailedTexture = manager.get("images/popup/levelfailed.png", Texture.class);
        manager.get("images/popup/pause.png", Texture.class);
        failedTexture = manager.get("images/popup/failed.png", Texture.class);
        instructionsTextTexture = manager.get("images/popup/instructions_text.png", Texture.class);

        // fonts
        fontExport = manager.get("fonts/font-export.fnt", BitmapFont.class);
        fontArial = manager.get("fonts/arial.fnt", BitmapFont.class);

        // game texture resources
        deadRegion = new TextureRegion(manager.get("images/game/dead.png", Texture.class));

        // skin
        skin = manager.get("images/gui/ui.skin", Skin.class);

        // Indexed 0 to 2 in the order bg1, bg2, bg3, a mix of JPEG and PNG files.
        backgroundTextures = new Texture[]{
            manager.get("images/bg/bg1.jpg", Texture.class), manager.get("images/bg/bg2.png", Texture.class), manager.get("images/bg/bg3.jpg", Texture.class)
        };

        trapTexture = manager.get("images/game/trap.png", Texture.class);

        arenaTexture = manager.get("images/game/arena_2.png", Texture.class);

        gameControlBg = manager.get("images/game/game_control_bg.png", Texture.class);
        arrowRegion = new TextureRegion(manager.get("images/game/game_control_arrow.png", Texture.class));
        // Three frames at 0.2 s each, so the walk cycle repeats every 0.6 s.
        antAnimation = new FrameAnimation(0.2F, new TextureRegion(manager.get("images/ant/ant_1.png", Texture.class)), new TextureRegion(manager.get("images/ant/ant_2.png", Texture.class)), new TextureRegion(manager.get("images/ant/ant_3.png", Texture.class)));

        // sound
        bgSound = manager.get("sound/bg.ogg", Sound.class);
        monsterDeadSound = manager.get("sound/monster_dead.ogg", Sound.class);
        monsterDeadSound2 = manager.get("sound/monster_dead.ogg", Sound.class);

        playerDeadSound = manager.get("sound/player_dead.ogg", Sound.class);
        ready1Sound = manager.get("sound/ready_1.ogg", Sound.class);
        ready2Sound = manager.get("sound/ready_2.ogg", Sound.class);
        warningSound = manager.get("sound/warning.ogg", Sound.class);
    }

    /**
     * Only registers files with the manager; nothing is loaded until the manager's update or
     * finishLoading runs.
     */
    public static void queueAssets() {
        // textures
        manager.load("images/loader.png", Texture.class);

        manager.load("images/popup/panel.png", Texture.class);
        manager.load("images/popup/highscore.png", Texture.class);
        manager.load("images/popup/instructions.png", Texture.class);
        manager.load("images/popup/levelclear.png", Texture.class);
        manager.load("images/popup/levelfailed.png", Texture.class);
        manager.load("images/popup/pause.png", Texture.class);
        manager.load("images/popup/failed.png", Texture.class);
        manager.load("images/popup/instructions_text.png", Texture.class);
        // fonts
        manager.load("fonts/font-export.fnt", BitmapFont.class);
        manager.load("fonts/arial.fnt", BitmapFont.class);
        // game texture resources
        manager.load("images/game/dead.png", Texture.class);

        // skin
        manager.load("images/gui/ui.skin", Skin.class, new SkinLoader.SkinParameter("images/gui/uiskin.atlas"));
        // backgroundTextures
        manager.load("images/bg/bg1.jpg", Texture.class);
        manager.load("images/bg/bg2.png", Texture.class);
        manager.load("images/bg/bg3.jpg", Texture.class);
        
        manager.load("images/game/trap.png", Texture.class);

        manager.load("images/game/arena_2.png", Texture.class);

        manager.load("images/game/game_control_bg.png", Texture.class);
        manager.load("images/game/game_control_arrow.png", Texture.class);
        // These three ant frames must stay queued to match the FrameAnimation built in
        // assignAssets.
        manager.load("images/ant/ant_1.png", Texture.class);
        manager.load("images/ant/ant_2.png", Texture.class);
        manager.load("images/ant/ant_3.png", Texture.class);

        // sound
        manager.load("sound/bg.ogg", Sound.class);
        manager.load("sound/monster_dead.ogg", Sound.class);
        manager.load("sound/player_dead.ogg", Sound.class);
        manager.load("sound/monster_dead.ogg", Sound.class);
        manager.load("sound/ready_1.ogg", Sound.class);
        manager.load("sound/ready_2.ogg", Sound.class);
        manager.load("sound/warning.ogg", Sound.class);
    }
}
