package com.ralberix.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralberix.game.ant.screen.MenuScreen;
import com.ralberix.game.ant.services.Resolver;
import com.ralberix.game.ant.services.Router;
import com.ralberix.game.ant.services.ServiceLocator;
import com.ralberix.game.core.AntFightGame;
import com.ralberix.game.core.level.MenuButton;
import com.ralberix.game.desktop.HostServices;

import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.mockito.AdditionalAnswers;

/**
 * Runs the game as DesktopLauncher joins it (the same host services in ServiceLocator), on the
 * headless backend with a mocked GL, an 800x450 screen, and an Input that keeps the processor.
 */
public final class GameHarness {
    public static AntFightGame game;
    public static HeadlessApplication app;
    public static Input input;
    /** Every Gdx.app.log line as "[tag] message". */
    public static final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    static volatile InputProcessor processor;
    static volatile Throwable failure;
    static volatile Thread gameThread;

    /** Starts the game with fresh preferences and waits for the menu. */
    public static synchronized void start() {
        if (app != null) {
            return;
        }
        new File(System.getProperty("user.home"), ".prefs/ant-fight-test/ant.fight").delete();
        HostServices services = new HostServices();
        ServiceLocator.put(Router.class, services);
        ServiceLocator.put(Resolver.class, services);
        Gdx.gl = Gdx.gl20 = mockGl();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".prefs/ant-fight-test/";
        game = new AntFightGame();
        app = new HeadlessApplication(game, config) {
            @Override
            protected void mainLoop() {
                gameThread = Thread.currentThread();
                Gdx.graphics = mock(Graphics.class, withSettings().stubOnly().defaultAnswer(AdditionalAnswers.delegatesTo(graphics)));
                when(Gdx.graphics.getWidth()).thenReturn(800);
                when(Gdx.graphics.getHeight()).thenReturn(450);
                GameHarness.input = mock(Input.class);
                doAnswer(invocation -> processor = invocation.getArgument(0)).when(GameHarness.input).setInputProcessor(any());
                Gdx.input = GameHarness.input;
                setApplicationLogger(mock(ApplicationLogger.class, invocation -> {
                    log.add("[" + invocation.getArgument(0) + "] " + invocation.getArgument(1));
                    return null;
                }));
                try {
                    super.mainLoop();
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                }
            }
        };
        waitUntil(() -> game.getScreen() instanceof MenuScreen);
    }

    private static GL20 mockGl() {
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(invocation -> {
            int name = invocation.getArgument(1);
            ((IntBuffer) invocation.getArgument(2)).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(invocation -> {
            int name = invocation.getArgument(1);
            ((IntBuffer) invocation.getArgument(2)).put(0, name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        return gl;
    }

    /** Runs the call on the game's thread between two frames and returns its result. */
    public static <T> T call(Callable<T> callable) {
        if (Thread.currentThread() == gameThread) {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        CompletableFuture<T> result = new CompletableFuture<T>();
        app.postRunnable(() -> {
            try {
                result.complete(callable.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        try {
            return result.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(failure != null ? failure : e);
        }
    }

    public static void run(Runnable runnable) {
        call(() -> {
            runnable.run();
            return null;
        });
    }

    /** Polls the condition on the game's thread for up to 15 s of play. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            if (failure != null) {
                throw new AssertionError(failure);
            }
            if (call(condition::getAsBoolean)) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("timed out");
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The stage that the current screen made the input processor. */
    public static Stage stage() {
        return (Stage) processor;
    }

    /** Presses at a point given in stage coordinates, through the stage's input. */
    public static void press(float x, float y) {
        run(() -> stage().touchDown((int) x, 450 - (int) y, 0, Input.Buttons.LEFT));
    }

    public static void drag(float x, float y) {
        run(() -> stage().touchDragged((int) x, 450 - (int) y, 0));
    }

    public static void release(float x, float y) {
        run(() -> stage().touchUp((int) x, 450 - (int) y, 0, Input.Buttons.LEFT));
    }

    public static void touch(float x, float y) {
        press(x, y);
        release(x, y);
    }

    /** Clicks the middle of the actor as a player would, where it is in this frame. */
    public static void click(Actor actor) {
        run(() -> {
            Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            touch(centre.x, centre.y);
        });
    }

    /** The first actor on the current stage, at any depth, of the type that the test accepts. */
    public static <T extends Actor> T find(Class<T> type, Predicate<T> test) {
        return call(() -> find(stage().getRoot(), type, test));
    }

    private static <T extends Actor> T find(Group group, Class<T> type, Predicate<T> test) {
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor) && test.test(type.cast(actor))) {
                return type.cast(actor);
            }
            if (actor instanceof Group) {
                T found = find((Group) actor, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The button of that style on the current stage. */
    public static MenuButton button(String label) {
        return find(MenuButton.class, b -> label.equals(b.label));
    }

    /** A confirm dialog's accept or cancel button, not its smaller close button of the cancel style. */
    public static MenuButton dialogButton(String label) {
        return find(MenuButton.class, b -> label.equals(b.label) && b.getWidth() == 50);
    }

    /** True once a line that contains the text has been logged. */
    public static boolean logged(String text) {
        synchronized (log) {
            for (String line : log) {
                if (line.contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
