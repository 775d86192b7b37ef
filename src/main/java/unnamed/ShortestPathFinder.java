/*
 * Finds a cheapest path between two vertices over undirected weighted edges, using Dijkstra's
 * algorithm on an adjacency matrix. Each Vertex's index must equal its position in the vertices
 * array, because the matrix, distances and previous are all addressed by that index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

//Dijkstra's algorithm
public class ShortestPathFinder {
	final int infinity = Integer.MAX_VALUE;

	public ArrayList findShortestPath(Vertex vertices[], Edge edges[],
			Vertex source, Vertex target) {
		int index = 0;
		for (int i = 0; i < vertices.length; i++) {
			if (vertices[i] == source) {
				index = i;
				break;
			}
		}
		int weightMatrix[][] = buildWeightMatrix(vertices, edges);
		int distances[] = new int[vertices.length];
		Vertex previous[] = new Vertex[vertices.length];
		ArrayList solved = new ArrayList();
		for (int i = 0; i < vertices.length; i++) {
			solved.add(vertices[i]);
			// Distances start as the direct edge weights from source, and unconnected vertices
			// start at infinity.
			distances[i] = weightMatrix[index][i];
			if (distances[i] != infinity)
				previous[i] = source;
		}
		// solved holds the vertices that are not yet settled, and each round removes the nearest
		// one and relaxes its edges.
		for (int i = 0; i < vertices.length; i++) {
			Vertex u = source;
			int minimum = Integer.MAX_VALUE;
			for (Iterator iterator = solved.iterator(); iterator.hasNext();) {
				Vertex current = (Vertex) iterator.next();
				if (distances[current.index] < minimum) {
					u = current;
					minimum = distances[current.index];
				}
			}
			solved.remove(u);
			for (int i1 = 0; i1 < vertices.length; i1++) {
				// These infinity checks stop Integer.MAX_VALUE from overflowing when a weight is
				// added to it.
				if (distances[u.index] != infinity
						&& weightMatrix[u.index][i1] != infinity
						&& distances[u.index] + weightMatrix[u.index][i1] < distances[i1]) {
					distances[i1] = distances[u.index]
							+ weightMatrix[u.index][i1];
					previous[i1] = u;
				}
			}
		}

		solved.clear();
		int current = target.index;
		solved.add(target);
		// Walks previous links back from target and prepends each one, and a null link returns
		// null. For example, with A–B 2, B–C 3, A–C 10, C's link becomes B, so the result is [A,
		// B, C].
		do {
			if (previous[current] == source)
				break;
			if (previous[current] == null) {
				solved = null;
				break;
			}
			solved.add(0, previous[current]);
			current = previous[current].index;
		} while (true);
		if (solved != null) {
			solved.add(0, source);
		}
		return solved;
	}

	private int[][] buildWeightMatrix(Vertex vertices[], Edge edges[]) {
		int weightMatrix[][] = new int[vertices.length][vertices.length];
		for (int i = 0; i < vertices.length; i++)
			Arrays.fill(weightMatrix[i], infinity);

		int weight;
		for (int i1 = 0; i1 < edges.length; i1++) {
			Edge e = edges[i1];
			weight = e.weight;
			// Each weight is stored in both directions, and a later edge between the same pair
			// overwrites the earlier weight.
			weightMatrix[e.from.index][e.to.index] = weight;
			weightMatrix[e.to.index][e.from.index] = weight;
		}

		return weightMatrix;
	}
}
