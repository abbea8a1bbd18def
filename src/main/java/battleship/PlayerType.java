/*
 * Tags a player as computer-controlled or human.
 */
package battleship;

public enum PlayerType {

    AI,
    HUMAN

}
