/*
 * State of one section of a ship: untouched or hit.
 */
package battleship;

public enum SectionStatus {

    OKAY,
    HIT

}
