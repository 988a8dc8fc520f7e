/*
 * Reverses natural score order by comparing v2's score to v1's; a null score throws
 * NullPointerException.
 */
package clustering;

import java.util.Comparator;

/**
 * Highest score first.
 */
public class VertexScoreComparator implements Comparator<VertexScore> {

	public int compare(VertexScore v1, VertexScore v2) {
		return v2.getScore().compareTo(v1.getScore());
	}
}
