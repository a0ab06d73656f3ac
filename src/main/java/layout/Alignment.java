/*
 * Four placement choices: LEFT, RIGHT, CENTER and ANCHOR.
 */
package layout;

public enum Alignment {
    LEFT,RIGHT,CENTER,ANCHOR
}
