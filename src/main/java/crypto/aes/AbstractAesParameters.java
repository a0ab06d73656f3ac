/*
 * Declares an abstract AeadParameters subtype with no members of its own.
 */
package crypto.aes;

public abstract class AbstractAesParameters extends AeadParameters {
}
