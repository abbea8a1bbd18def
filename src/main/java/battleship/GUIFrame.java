/*
 * Builds the main window at a fixed 450 by 700 size. Its content pane uses a BorderLayout, with a
 * title banner in the NORTH region made of three large labels side by side, the middle one red.
 * Other panels are added to the frame's content pane by the code that uses it.
 */
package battleship;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GUIFrame extends JFrame {

    public GUIFrame(String title) {

        super(title);

        // The same 450 by 700 dimension serves as size, minimum and maximum, so the frame starts
        // at and cannot be shrunk below that size.
        Dimension d = new Dimension(450,700);

        this.setSize(d);
        this.setMinimumSize(d);
        this.setMaximumSize(d);

        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        this.getContentPane().setLayout(new BorderLayout());

        JLabel lb = new JLabel ("BATTLE");
        JLabel lm = new JLabel ("SHI");
        JLabel le = new JLabel ("P");

        Font f = lb.getFont();
        Float s = f.getSize2D();
        // Each label gets the default label font enlarged by 40 points, e.g. a 12-point default
        // becomes 52.
        s += 40.0f;

        lb.setFont(f.deriveFont(s));
        lm.setFont(f.deriveFont(s));
        le.setFont(f.deriveFont(s));

        lm.setForeground(Color.red);

        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        // Centers the banner row horizontally inside the vertical column panel pc.
        p.setAlignmentX(0.5f);

        p.add(lb);
        p.add(lm);
        p.add(le);

        JPanel pc = new JPanel();

        pc.setLayout(new BoxLayout(pc, BoxLayout.Y_AXIS));

        pc.add(p);

        this.getContentPane().add(pc, BorderLayout.NORTH);


    }


}
