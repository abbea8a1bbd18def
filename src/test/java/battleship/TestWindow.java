package battleship;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Drives the game window as a player does: mouse events go to the components on the event
 * thread, and every wait is bounded.
 */
final class TestWindow {

    private TestWindow() {
    }

    /** Opens the window through Game.main and clicks the menu button with this text. */
    static void start(String button) throws Exception {
        Game.main(new String[0]);
        click(find(GameElements.WINDOW, AbstractButton.class, button), MouseEvent.BUTTON1);
    }

    static void click(Component c, int button) throws Exception {
        send(c, MouseEvent.MOUSE_CLICKED, button);
    }

    static void hover(Component c) throws Exception {
        send(c, MouseEvent.MOUSE_ENTERED, MouseEvent.NOBUTTON);
    }

    static void leave(Component c) throws Exception {
        send(c, MouseEvent.MOUSE_EXITED, MouseEvent.NOBUTTON);
    }

    private static void send(Component c, int id, int button) throws Exception {
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id,
                System.currentTimeMillis(), 0, 5, 5, id == MouseEvent.MOUSE_CLICKED ? 1 : 0, false, button)));
    }

    static void waitUntil(String what, int seconds, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("timed out after " + seconds + " s waiting until " + what);
            Thread.sleep(50);
        }
    }

    /** Texts of every label in the container, in component order. */
    static List<String> labels(Container root) {
        List<String> texts = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (c instanceof JLabel)
                texts.add(((JLabel) c).getText());
            if (c instanceof Container)
                texts.addAll(labels((Container) c));
        }
        return texts;
    }

    /** The first component of this type below root, and with this text when text is not null. */
    static <T extends Component> T find(Container root, Class<T> type, String text) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
                return type.cast(c);
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** How many cells of the board match. */
    static int count(Board board, Predicate<Cell> match) {
        int n = 0;
        for (Cell[] row : board.getCells())
            for (Cell cell : row)
                n += match.test(cell) ? 1 : 0;
        return n;
    }

    static Human human() {
        return (Human) (GameElements.P1 instanceof Human ? GameElements.P1 : GameElements.P2);
    }
}
