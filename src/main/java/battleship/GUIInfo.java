/*
 * A transparent vertical panel showing a player's name above a ships-left counter, separated by
 * small struts; the counter stays blank until setShipsLeft is called.
 */
package battleship;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GUIInfo extends JPanel{

    private JLabel owner;
    private JLabel shipsLeft;

    /**
     * constructor
     */
    public GUIInfo(String owner) {

        super();

        this.owner = new JLabel(owner);
        // Starts as a single space rather than empty text, so the label already takes up one line
        // of height.
        shipsLeft = new JLabel(" ");

        // Alpha 0 makes the background fully transparent.
        this.setBackground(new Color(0, 0, 0, 0));

        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.setMinimumSize(new Dimension(200, 200));

        this.add(this.owner);
        this.add(Box.createVerticalStrut(2));
        this.add(shipsLeft);
        this.add(Box.createVerticalStrut(10));

        this.setVisible(true);

    }

    public void setShipsLeft(Integer shipsLeft) {

        // shipsLeft must not be null, since toString is called on it.
        this.shipsLeft.setText("Ships Left: " + shipsLeft.toString());

    }

}
