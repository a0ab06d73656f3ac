/*
 * Pairs a Uri with a forDescendants flag as a value whose equality covers both fields.
 */
package worker

import android.net.Uri

class UriTrigger(
    val forDescendants: Boolean,
    val uri: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as UriTrigger
        if (uri != other.uri) {
            return false
        }
        return forDescendants == other.forDescendants
    }

    /**
     * Uses the same two fields as equals, so equal triggers get equal hashes.
     */
    override fun hashCode(): Int {
        return forDescendants.hashCode() + uri.hashCode() * 31
    }
}
