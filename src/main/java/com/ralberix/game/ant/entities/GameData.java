/*
 * Static store of settings and level data. load reads the preferences, then parses each top-level
 * entry of config/levels.json into levels, keyed by the entry's numeric name. The two steps fail
 * independently and each prints its error. save writes the settings back and needs load to have
 * set prefs first.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.HashMap;

public final class GameData {

    public static final int[] creatureSize = new int[]{13, 52};
    public static boolean soundEnabled = true;
    public static boolean isPremium = false;
    public static boolean isFirst = true;
    private static Preferences prefs;
    public static HashMap<Integer, JsonValue> levels;
    private static int score;
    public static long fbId;
    public static String fbName;

    public static void load() {
        try {
        	prefs = Gdx.app.getPreferences("ant.fight");
            soundEnabled = prefs.getBoolean("soundEnabled", true);
            isPremium = prefs.getBoolean("isPremium", false);
            isFirst = prefs.getBoolean("isFirst", true);
            score = prefs.getInteger("score", 0);
            fbId = prefs.getLong("fbId", 0L);
            fbName = prefs.getString("fbName", "Guest");
        } catch (Throwable th) {
            th.printStackTrace();
        }
        try {
            levels = new HashMap<Integer, JsonValue>();
            FileHandle internal = Gdx.files.internal("config/levels.json");
            // A member name that is not an integer throws, which stops the loop but keeps the
            // levels already added.
            for (JsonValue level = new JsonReader().parse(internal).child; level != null; level = level.next) {
                levels.put(Integer.parseInt(level.name), level);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    public static void save() {
        prefs.putBoolean("soundEnabled", soundEnabled);
        prefs.putBoolean("isPremium", isPremium);
        prefs.putBoolean("isFirst", isFirst);
        prefs.putInteger("score", score);
        prefs.putLong("fbId", fbId);
        prefs.putString("fbName", fbName);
        // flush persists the queued puts; without it the changes may not survive a restart.
        prefs.flush();
    }
}
