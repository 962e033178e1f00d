package io.github.lanbevik.meowstache;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;

/** What the screen tests share: the program started anew before each test, its activity ended after, and a tap that lets the screen settle. */
public abstract class ScreenTest {
    @Before
    public void start() {
        Host.restart();
        Host.settle(Duration.ZERO);
    }

    @After
    public void end() {
        Ui.close();
    }

    static void tap(String text) {
        Ui.tap(text);
        Host.settle(Duration.ofMillis(500));
    }
}
