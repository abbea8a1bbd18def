/*
 * Program entry point: builds the window, puts the start menu in it, publishes the window through
 * GameElements.WINDOW and shows it.
 */
package battleship;

public class Game {

    public static void main(String[] args) {
        GUIFrame f = new GUIFrame("BATTLESHIP");

        GUIMenu m = new GUIMenu();

        f.getContentPane().add(m);

        // Stored before setVisible, so menu clicks can always find the window.
        GameElements.WINDOW = f;

        f.setVisible(true);
    }

}
