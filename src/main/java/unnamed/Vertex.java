/*
 * Graph node with a fixed index that ShortestPathFinder uses as its array position.
 */
package unnamed;

public class Vertex implements Comparable {

	public Vertex(int index) {
		this.index = index;
	}

	public int compareIndex(Vertex v) {
		// Compares only identity: the same object gives 0 and any other gives -1, whatever the
		// index.
		return v == this ? 0 : -1;
	}

	public int compareTo(Object obj) {
		return compareIndex((Vertex) obj);
	}

	public final int index;
}
