/*
 * A panel that sizes itself to 750 by 900 and holds a board container field.
 */
package battleship;

import javax.swing.JPanel;

public class GUIGame extends JPanel {

    GUIContainer boardContainer;

    public GUIGame() {

        super();

        this.setSize(750, 900);


    }
}
