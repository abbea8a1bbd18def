/*
 * The start menu, a vertical panel with two centered buttons. Clicking either button removes this
 * menu from the shared window's content pane and constructs the matching game, SinglePlayerGame or
 * AIGame, which then fills that window. Each listener keeps a reference to the menu so it can
 * remove it.
 */
package battleship;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class GUIMenu extends JPanel {

    private JButton SPG = new JButton("Single Player Game");
    private JButton AIG = new JButton("AI Game");

    /**
     * Listeners are built during field initialization with this, before the constructor attaches
     * them to the buttons.
     */
    private spgListener SPGL = new spgListener(this);
    private aigListener AIGL = new aigListener(this);

    public GUIMenu() {

        SPG.addMouseListener(SPGL);
        AIG.addMouseListener(AIGL);

        SPG.setAlignmentX(.5f);
        AIG.setAlignmentX(.5f);

        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        this.add(SPG);
        this.add(AIG);

        this.setVisible(true);
    }

    private class spgListener extends MouseAdapter {

        GUIMenu m;

        public spgListener(GUIMenu m) {
            this.m = m;
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // Needs GameElements.WINDOW to be set, which Game.main does before the window is
            // shown.
            GameElements.WINDOW.getContentPane().remove(m);
            new SinglePlayerGame();
        }

    }

    private class aigListener extends MouseAdapter {

        GUIMenu m;

        public aigListener(GUIMenu m) {
            this.m = m;
        }

        @Override
        public void mouseClicked(MouseEvent e) {
            GameElements.WINDOW.getContentPane().remove(m);
            new AIGame();
        }

    }

}
