package com.ralberix.game.core.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralberix.game.ant.entities.Ant;
import com.ralberix.game.ant.entities.Assets;
import com.ralberix.game.ant.entities.GameWorld;
import com.ralberix.game.ant.entities.Player;
import com.ralberix.game.ant.entities.Spore;

public final class BoardActor extends Actor {
    private float elapsedTime = 0f;
    private GameWorld board;

    public BoardActor(GameWorld board) {
        this.board = board;
    }

    @Override
    public final void act(float delta) {
        elapsedTime += delta;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {

        batch.setColor(getColor());
        batch.getColor().a *= parentAlpha;

        batch.draw(Assets.arenaTexture, 0, 0);

        // Each spore fades by its alpha; the previous alpha is put back after each draw so later
        // sprites are not faded.
        for (Spore spore : board.spores) {

            Color color = batch.getColor();
            float alpha = color.a;
            color.a *= spore.alpha;
            batch.setColor(color);
            // The offset of 25 centres the 50x50 trap on the spore position.
            batch.draw(Assets.trapTexture, spore.position.x - 25, spore.position.y - 25, 50, 50);
            color.a = alpha;
            batch.setColor(color);
        }

        // A copy, as the batch's own color takes each ant's tint below; one serves every ant, since
        // it is put back after each.
        Color color = batch.getColor().cpy();
        for (Ant sprite : board.ants) {
            // Dead ants stay drawn until elapsed passes hitTime by 1.2 seconds.
            if (sprite.isAlive() || sprite.elapsed - sprite.hitTime <= 1.2f) {

                // Kinds other than 2 to 4 fall back to black.
                Color spriteColor = Color.BLACK;
                switch (sprite.kind) {
                    case 1:
                        spriteColor = Color.BLACK;
                        break;
                    case 2:
                        spriteColor = new Color(0xFFEFD5FF);
                        break;
                    case 3:
                        spriteColor = new Color(0xFF00FFFF);
                        break;
                    case 4:
                        spriteColor = new Color(0xFF4500FF);
                        break;
                }

                // dead ants blink for a short while before disappearing
                if (!sprite.isAlive() && sprite.elapsed - sprite.hitTime < 1.2f) {
                    // Time advances here in draw, so the blink runs only while the actor is drawn.
                    sprite.elapsed += Gdx.graphics.getDeltaTime();
                    // Toggles every 0.1 s: at 0.25 s past the hit 25/10=2 is even, so alpha 1; at
                    // 0.35 s 3 is odd, so 0.5.
                    sprite.alpha = (((int) ((sprite.elapsed - sprite.hitTime) * 100)) / 10) % 2 == 0 ? 1 : 0.5f;
                }

                // The ant's alpha is set on the batch alone, so Color.BLACK keeps its own.
                batch.setColor(spriteColor.r, spriteColor.g, spriteColor.b, sprite.alpha);

                // Origin (27,34) is the centre of the 54x69 frame, so the ant turns about its
                // position.
                batch.draw(Assets.antAnimation.getKeyFrame(sprite.elapsed, 0), sprite.position.x - 27 + 1, sprite.position.y - 34, 27, 34, 54, 69, 1, 1, sprite.angle);
                batch.setColor(color);
            }
        }

        Player player = board.player;
        if (!player.isAlive()) {
            player.elapsed += Gdx.graphics.getDeltaTime();

            // The death sprite grows over 1.2 s and then holds: at 0.6 s past the hit the factor is
            // 0.5.
            float factor = Math.min(1.0f, (player.elapsed - player.hitTime) / 1.2f);
            batch.draw(Assets.deadRegion, player.position.x - 40, player.position.y - 30, 30, 30, 60, 60, factor, factor, player.angle);
        }

        Color currentColor = batch.getColor();
        // The player is always tinted green, dead or alive, and drawn last.
        batch.setColor(Color.GREEN);
        batch.draw(Assets.antAnimation.getKeyFrame(player.elapsed, 0), player.position.x - 27 + 1, player.position.y - 34, 27, 34, 54, 69, 1, 1, player.angle);
        batch.setColor(currentColor);
        // Ends on white so later actors are not tinted.
        batch.setColor(Color.WHITE);
    }

    @Override
    public final void drawDebug(ShapeRenderer renderer) {
        renderer.setColor(Color.RED);
        renderer.circle(board.arena.x, board.arena.y, board.arena.radius);

        for (Ant ant : board.ants) {
            renderer.setColor(Color.RED);
            renderer.polygon(ant.getHitPolygon().getVertices());
            renderer.circle(ant.getCenter().x, ant.getCenter().y, Ant.halfWidth);
        }

        renderer.polygon(board.player.getHitPolygon().getTransformedVertices());
        renderer.circle(board.player.getCenter().x, board.player.getCenter().y, Player.halfWidth);
        for (Spore spore : board.spores) {
            renderer.circle(spore.position.x, spore.position.y, spore.getHitCircle().radius);
        }
    }
}
