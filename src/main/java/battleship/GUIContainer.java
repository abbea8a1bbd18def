/*
 * Builds one player's screen. From top to bottom, it shows the enemy board, a label with the
 * friendly player's last result, a separator, a label with the enemy's last result, and the
 * friendly board. update refreshes both labels from GameElements.P1LASTRESULT and P2LASTRESULT. It
 * also highlights in yellow the board being fired at this turn and refreshes both ships-left
 * counts.
 */
package battleship;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class GUIContainer extends JPanel
{
	private GUIBoardContainer FBC; //Friendly board container
	private GUIBoardContainer EBC; //Enemy board container
	private JLabel ELR;
	private JLabel FLR;
	private Player F; //Friendly player
	
	public GUIContainer(Player F)
	{
		this.F = F;
		this.FBC = new GUIBoardContainer(F.getgboard(), "Your Board");
		this.EBC = new GUIBoardContainer(F.getOthergboard(), "Enemy Board");
		this.ELR = new JLabel(" "); this.FLR = new JLabel(" ");
		JLabel SPC = new JLabel("------------------------------------");
		Font f = this.ELR.getFont();
		// Both result labels use the default label font enlarged by 4 points.
		Float s = f.getSize2D();
		s += 4;
		this.ELR.setFont(f.deriveFont(s));
		this.FLR.setFont(f.deriveFont(s));
		
		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		
		// The gridy values, not the order of the add calls, decide the rows, so FLR sits in row 1,
		// directly under the enemy board.
		c.gridy = 1;
		this.add(FLR, c);
		c.gridy = 0;
		this.add(EBC, c);
		c.gridy = 2;
		this.add(SPC, c);
		c.gridy = 4;
		this.add(FBC, c);
		c.gridy = 3;
		this.add(ELR, c);
		
		this.setVisible(true);
		
	}
	
	public void update()
	{
		// "not attacked" is shown until that player has a result. After that, the Result name is
		// shown in lower case, so HIT gives "hit".
		String P1LR = "not attacked"; String P2LR = "not attacked";
		if(GameElements.P1LASTRESULT != null)
			P1LR = GameElements.P1LASTRESULT.toString().toLowerCase();
		if(GameElements.P2LASTRESULT != null)
			P2LR = GameElements.P2LASTRESULT.toString().toLowerCase();
		if(this.F == GameElements.P1)
		{
			FLR.setText("  You have " + P1LR);
			ELR.setText("  The enemy has " + P2LR);
		}
		else
		{	
			FLR.setText("  You have " + P2LR);
			ELR.setText("  The enemy has " + P1LR);
		}
		// On the friendly player's turn the enemy board, their target, is highlighted. Otherwise
		// the friendly board, which the enemy is firing at, is highlighted.
		if(this.F == GameElements.CURRENTPLAYER)
		{
			this.EBC.setBackground(Color.yellow);
			this.FBC.setBackground(null);
		}
		else
		{
			this.FBC.setBackground(Color.yellow);
			this.EBC.setBackground(null);
		}
		this.FBC.update();
		this.EBC.update();
	}

}
