/*
 * Swing panel that shows a Board as a grid of GUICells, one per Cell, placed with GridBagLayout at
 * gridx = x and gridy = y. Mouse listening is switched on or off for every cell at once. update
 * recolours every cell from the model. The player passed to update decides whether unhit ship
 * cells are revealed: the board's owner sees them in green, and anyone else sees only hits and
 * misses.
 */
package battleship;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/*****************************
 *GUI representation of the board, knows the data held by each cell
 *****************************
 */
public class GUIBoard extends JPanel
{
	private final Integer MINSIZE = 200;

	/**
	 * These are the same colours GUICell uses, so cells coloured by a click match cells coloured
	 * by update.
	 */
	private final Color UNCHECKED = Color.white;
	private final Color CHECKEDHIT = Color.red;
	private final Color CHECKEDMISS = Color.decode("#81BEF7");
	private final Color CHECKEDOKAY = Color.green;

	private Result LR;
	
	Board board;
	/**
	 * The constructor reads board.getCell for every index below Rules.getSize, so the Board passed
	 * in must be at least that size.
	 */
	GUICell[][] cells = new GUICell[Rules.getSize()][Rules.getSize()];
	
	public GUIBoard(Board board, Player owner)
	{
		this.board = board;
		this.setLayout(new GridBagLayout());
		this.setSize(this.MINSIZE, this.MINSIZE);
		this.setMinimumSize(this.getSize());
		// The maximum size allows 20 pixels per cell on each side; a size of 10 gives 200 by 200.
		Dimension d = new Dimension(20*Rules.getSize(), 20*Rules.getSize());
		this.setMaximumSize(d);
		this.setBorder(BorderFactory.createLineBorder(Color.black));
		
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 10;
		c.weighty = 10;
		c.ipadx = 10;
		c.ipady = 10;
		
		for(int i = 0; i<Rules.getSize(); i++)
			for(int ii = 0; ii< Rules.getSize(); ii++)
			{
				
				// One constraints object is reused for every cell, which works because
				// GridBagLayout stores its own copy on each add.
				c.gridx = i; c.gridy = ii;
				cells[i][ii] =  new GUICell(this, board.getCell(i, ii));
				cells[i][ii].setVisible(true);
				this.add(cells[i][ii], c);
			}
		
		this.setVisible(true);
	}
	
////////////////////////////////////////////MOUSELISTENER////////////////////////////////////////////
	
	public void startMouseListener()
	{
		for(GUICell[] b : cells)
			for(GUICell c : b)
				c.startMouseListener();
	}
	
	public void stopMouseListener()
	{
		for(GUICell[] b : cells)
			for(GUICell c : b)
				c.stopMouseListener();
	}
	
////////////////////////////////////////UPDATE GUIBOARD/////////////////////////////////////////////

	public void update(Player owner)
	{
		// The owner is compared by reference, so only the exact Player object that owns the board
		// sees its unhit ships.
		if(owner == board.getOwner())
		{
			for(int i = 0; i<Rules.getSize(); i++)
				for(int ii = 0; ii< Rules.getSize(); ii++)
				{
					// Colours are tested in priority order: a fired-at ship cell is red, another
					// fired-at cell is blue, and an unhit ship cell is green. An unhit ship cell
					// is therefore green for its owner but white for the opponent.
					if(board.getCell(i, ii).isOccupied() == true && board.getCell(i,ii).getStatus() == CellStatus.CHECKED)
					{
						this.cells[i][ii].setBackground(CHECKEDHIT);
					}
					else if(board.getCell(i, ii).getStatus() == CellStatus.CHECKED)
						cells[i][ii].setBackground(CHECKEDMISS);
					else if(board.getCell(i, ii).isOccupied())
						cells[i][ii].setBackground(CHECKEDOKAY);
					else
						this.cells[i][ii].setBackground(UNCHECKED);
				}
		}
		else{
			for(int i = 0; i<Rules.getSize(); i++)
				for(int ii = 0; ii< Rules.getSize(); ii++)
				{
					if(board.getCell(i, ii).isOccupied() == true && board.getCell(i,ii).getStatus() == CellStatus.CHECKED)
					{
						this.cells[i][ii].setBackground(CHECKEDHIT);
					}
					else if(board.getCell(i, ii).getStatus() == CellStatus.CHECKED)
						cells[i][ii].setBackground(CHECKEDMISS);
					else
						this.cells[i][ii].setBackground(UNCHECKED);
				}
		}
	}
}
