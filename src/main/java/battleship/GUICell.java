/*
 * Swing panel for one Cell whose mouse handler drives both ship placement and firing. While
 * GameElements.SETUP is true, hovering previews where the next ship would lie, and right-click
 * flips the shared orientation. In setup, left-click places the ship and calls
 * GameController.finishSetup once the board is full. Otherwise, left-clicking an unchecked cell
 * fires at it, colours the result and calls GameController.finishTurn. GUIBoard attaches and
 * detaches the handler for all cells together.
 */
package battleship;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**********************************
 *GUI representation of the cell on the board
 **********************************
 */
public class GUICell extends JPanel
{ 
	private final Integer MINSIZE = 20;
	private final Color UNCHECKED = Color.white;
	private final Color CHECKEDHIT = Color.red;
	private final Color CHECKEDMISS = Color.decode("#81BEF7");
	private final Color CHECKEDOKAY = Color.green;
	private final Color HIGHLIGHT = Color.gray;

	private GUIBoard board;
	private ML ml = new ML();
	/**
	 * The listening flag keeps adds and removes paired, so repeated starts never attach the same
	 * handler twice, which would make one click act twice.
	 */
	private Boolean listening = false;

	private Cell cell;
	
		public GUICell(GUIBoard board, Cell cell)
		{
			this.cell = cell;
			this.board = board;
			Dimension d = new Dimension(MINSIZE, MINSIZE);
			this.setMinimumSize(d);
			this.setMaximumSize(d);
			this.setBackground(UNCHECKED);
			this.setBorder(BorderFactory.createLineBorder(Color.black));
			// The handler's fields are filled here. board is the model Board, used for placement,
			// and gb is the GUIBoard, whose other cells are recoloured during the preview.
			ml.cell = cell;
			ml.board = cell.getBoard();
			ml.gb = board;
			ml.gc = this;
		}
		
////////////////////////////////////////////MOUSEMONITOR////////////////////////////////////////////
		
		public void startMouseListener()
		{
			if(!this.listening)
			{
				this.addMouseListener(ml);
				this.listening = true;
			}
		}
		
		public void stopMouseListener()
		{
			if(this.listening)
			{
				this.removeMouseListener(ml);
				this.listening = false;
			}
		}

		private class ML extends MouseAdapter
		{
			Cell cell;
			Board board;
			GUIBoard gb;
			GUICell gc;
			/**
			 * Holds the positions highlighted by the last mouseEntered, so mouseExited can restore
			 * exactly those cells.
			 */
			Position[] poss = null;
			
			@Override
			public void mouseClicked(MouseEvent e)
			{ 
				//////////////////////////////////////SETUP MODE/////////////////////////////
				if(GameElements.SETUP)
				{
					if(SwingUtilities.isRightMouseButton(e))
					{
						if(GameElements.ORIENTATION == Orientation.HORIZONTAL)
							GameElements.ORIENTATION = Orientation.VERTICAL;
						else
							GameElements.ORIENTATION = Orientation.HORIZONTAL;
						// Exiting and then entering again redraws the preview in the new
						// orientation without the mouse having to move.
						this.mouseExited(e); this.mouseEntered(e);
					}
					else if(SwingUtilities.isLeftMouseButton(e))
					{
						// The ship type is chosen by ShipType.getTypeUsingMod from the number of
						// ships already placed. mouseEntered has usually created this ship
						// already.
						if(GameElements.NEXTSHIP == null)
							GameElements.NEXTSHIP = new Ship(ShipType.getTypeUsingMod(GameElements.SHIPSONBOARD));
						Ship ship = GameElements.NEXTSHIP;
						// NEXTSHIP is cleared before placement is tried, so the next hover builds
						// a fresh Ship. If placement fails, SHIPSONBOARD is unchanged and the same
						// type is offered again.
						GameElements.NEXTSHIP = null;
						if(ship.placeShip(board, this.cell, GameElements.ORIENTATION))
						{
							GameElements.SHIPSONBOARD++;
							// Repainting with the owner's view turns the placed cells green,
							// overwriting the grey preview.
							gb.update(board.getOwner());
							if(board.isFull() == true)
								GameController.finishSetup();
						}
					}
				}
				
				//////////////////////////////////////NORMAL PLAY//////////////////////////////
				else
				{
					// The status test stops a cell from being fired at twice. Clicking a checked
					// cell does nothing, and the turn does not end.
					if(SwingUtilities.isLeftMouseButton(e) && this.cell.getStatus() == CellStatus.UNCHECKED)
					{
						Result r = this.cell.check();
						GameElements.LASTRESULT = r;
						// A sinking shot is coloured the same as a plain hit.
						if(r == Result.HIT || r == Result.SUNK)
						{
							this.gc.setBackground(CHECKEDHIT);
						}
						else if(r == Result.MISS)
							this.gc.setBackground(CHECKEDMISS);
						GameController.finishTurn();
					}
				}
			}
			
			@Override
			public void mouseEntered(MouseEvent e)
			{
				if(GameElements.SETUP) //If setup
				{
					// A preview starts only from a cell that can still hold a ship. A null preview
					// means the ship does not fit, and nothing is highlighted.
					if(this.cell.isOccupiable())
					{
						if(GameElements.NEXTSHIP == null)
							GameElements.NEXTSHIP = new Ship(ShipType.getTypeUsingMod(GameElements.SHIPSONBOARD));
						this.poss = GameElements.NEXTSHIP.preview(board, this.cell, GameElements.ORIENTATION);
						if(this.poss != null)
						{
							for(Position p : this.poss)
							{
								this.gb.cells[p.x][p.y].setBackground(HIGHLIGHT);
							}
						}
					}
				}
				else
				{
					if(this.cell.getStatus() == CellStatus.UNCHECKED)
						this.gc.setBackground(HIGHLIGHT);
				}
			}
			
			@Override
			public void mouseExited(MouseEvent e)
			{
				if(GameElements.SETUP)
				{
					// After a click places a ship from this cell, the cell is occupied, so the
					// just-placed cells keep their green instead of being reset to white.
					if(!this.cell.isOccupied() && poss != null)
					{
						for(Position p : this.poss)
						{
							this.gb.cells[p.x][p.y].setBackground(UNCHECKED);
						}
					}
					poss = null;
				}
				else
				{
					if(this.cell.getStatus() == CellStatus.UNCHECKED)
						this.gc.setBackground(UNCHECKED);
				}
			}
		}
}
