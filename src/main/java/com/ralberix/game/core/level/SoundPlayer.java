/*
 * Static sound helpers: each one except stopMusic and playSilence plays only while
 * GameData.soundEnabled is on, and stopMusic stops the background music regardless of that flag.
 */
package com.ralberix.game.core.level;

import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.GameData;

public final class SoundPlayer {
    public static void playSelect() {
        if (GameData.soundEnabled) {
            Assets.ready1Sound.play();
        }
    }

    public static void playStart() {
        if (GameData.soundEnabled) {
            Assets.ready2Sound.play();
        }
    }

    public static void playMusic() {
        if (GameData.soundEnabled) {
            // Music is started and then set looping on the same sound instance.
            long musicId = Assets.bgSound.play();
            Assets.bgSound.setLooping(musicId, true);
        }
    }

    public static void playAntHit() {
        if (GameData.soundEnabled) {
            Assets.monsterDeadSound.play();
        }
    }

    public static void playPlayerHit() {
        if (GameData.soundEnabled) {
            Assets.monsterDeadSound2.play();

        }
    }

    public static void playSilence() {
    }

    public static void playPlayerDead() {
        if (GameData.soundEnabled) {
            Assets.playerDeadSound.play();
        }
    }

    public static void playWarning() {
        if (GameData.soundEnabled) {
            Assets.warningSound.play();
        }
    }

    public static void stopMusic() {
        // Stopping without an id stops every instance of bgSound, so music started by repeated
        // playMusic calls ends together.
        Assets.bgSound.stop();
    }
}
