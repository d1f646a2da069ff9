/*
 * Picks looping animation frames from accumulated time, and separately loads a tab-separated
 * English string table into a static map.
 */
package com.ralberix.game.ant.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

public class FrameAnimation {
    private TextureRegion[] frames;
    static HashMap<String, String> strings;
    private float stateTime = 0.0F;
    
    private float frameDuration = 0.2F;

    public FrameAnimation(float frameDuration, TextureRegion... keyFrames) {
        this.frames = keyFrames;
        this.frameDuration = frameDuration;
    }

    public final TextureRegion getKeyFrame(float deltaTime, int state) {
        stateTime += deltaTime;
        // With 0.2 s frames and 3 frames, stateTime 0.5 gives frame 2, and 0.7 wraps to frame 0.
        int currentFrame = (int) (stateTime / frameDuration) % frames.length;
        return frames[currentFrame];
    }

    public static void loadStrings() {
        strings = new HashMap<String, String>();
        String data[] = Gdx.files.internal("language/en.txt").readString().split("\n");

        for (String item : data) {
            // Runs of tabs collapse to one tab; a line without a tab throws on line[1].
            String line[] = item.replaceAll("\t+", "\t").split("\t");
            strings.put(line[0], line[1].trim());
        }
    }
}
