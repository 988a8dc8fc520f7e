/*
 * Pairs a graph vertex with a numeric score, both fixed at construction and exposed read-only.
 */
package clustering;

public class VertexScore<V> {
	private V vertex;
	private Double score;

	public VertexScore(V vertex, Double score){
		this.vertex=vertex;
		this.score=score;
	}

	public V getVertex() {
		return vertex;
	}

	public Double getScore() {
		return score;
	}
}
