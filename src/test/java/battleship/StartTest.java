/*
 * Starts the program through Game.main and checks the menu window: its title, its visibility, the
 * three labels that spell the title, and both game buttons. Clicking Single Player Game must then
 * replace the menu with the game container in the same frame and turn setup mode on.
 */
package battleship;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void mainOpensTheMenuAndAButtonPutsTheGameInTheSameWindow() throws Exception {
        Game.main(new String[0]);
        GUIFrame window = GameElements.WINDOW;
        Container pane = window.getContentPane();

        assertEquals("BATTLESHIP", window.getTitle());
        assertTrue(window.isVisible());
        assertTrue(TestWindow.labels(pane).containsAll(List.of("BATTLE", "SHI", "P")));
        // With null text, find returns the first GUIMenu at any depth below the pane.
        GUIMenu menu = TestWindow.find(pane, GUIMenu.class, null);
        assertNotNull(menu);
        assertNotNull(TestWindow.find(menu, JButton.class, "AI Game"));

        TestWindow.click(TestWindow.find(menu, JButton.class, "Single Player Game"), MouseEvent.BUTTON1);

        // The frame is kept: WINDOW is still the same object, and only its content changes.
        assertSame(window, GameElements.WINDOW);
        assertNull(TestWindow.find(pane, GUIMenu.class, null));
        assertSame(GameElements.C1, TestWindow.find(pane, GUIContainer.class, null));
        assertTrue(GameElements.SETUP);
    }
}
