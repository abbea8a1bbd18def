/*
 * Shows a GUIBoard beside a GUIInfo panel labelled with the owner text. update sets ships left as
 * the ruleset's ship count minus this board's sunk count; 5 ships with 2 sunk shows 3.
 */
package battleship;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class GUIBoardContainer extends JPanel 
{
	private GUIBoard B;
	private GUIInfo BI;
	

	public GUIBoardContainer(GUIBoard B, String owner)
	{
		this.B = B;
		this.BI = new GUIInfo(owner);
		this.setLayout(new FlowLayout());
		this.setMinimumSize(new Dimension(400, 200));
		this.add(B);
		this.add(BI);
		this.setVisible(true);
	}
	
	public void update()
	{
		this.BI.setShipsLeft(Rules.getnShips()-B.board.getSunk());
	}

}
