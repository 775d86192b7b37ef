/*
 * Represents a weighted link between two vertices that sorts by ascending weight through
 * Comparable.
 */
package unnamed;

public class Edge implements Comparable {
	public final Vertex from;
	public final int weight;
	public final Vertex to;

	public Edge(Vertex from, Vertex to, int weight) {
		this.from = from;
		this.to = to;
		this.weight = weight;
	}

	public int compareWeight(Edge other) {
		// Returns the weight difference, for example 3 against 7 gives -4.
		return weight - other.weight;
	}

	public int compareTo(Object obj) {
		return compareWeight((Edge) obj);
	}
}
