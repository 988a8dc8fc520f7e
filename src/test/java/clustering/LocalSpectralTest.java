/*
 * JUnit tests of LocalSpectral on the two-group example graph. They cover rank order, clusters
 * grown from a seed or from no seed, the empty result, and boundary-edge removal.
 */
package clustering;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import example.ClusterExample;

public class LocalSpectralTest {

	static LocalSpectral<String, String> twoGroups() {
		return new LocalSpectral<String, String>(ClusterExample.twoGroups());
	}

	@Test
	public void globalRankIsHighestFirst() {
		List<VertexScore<String>> rank = twoGroups().getGlobalRank();
		assertEquals(8, rank.size());
		// e has the graph's highest degree, 5, and is expected first.
		assertEquals("e", rank.get(0).getVertex());
		for (int i = 1; i < rank.size(); i++)
			assertTrue(rank.get(i - 1).getScore() >= rank.get(i).getScore());
	}

	@Test
	public void clusterAroundSeedStopsAtLowestConductanceBelowMaxVolume() {
		// Clusters pass through sorted because only membership is asserted, not order.
		assertEquals(Arrays.asList("x", "y", "z"), sorted(twoGroups().clusterPageRankPriors("x", 1)));
		// {a..e} would cut one edge only, but its volume passes two thirds of the graph's
		assertEquals(Arrays.asList("a", "b", "c", "d"), sorted(twoGroups().clusterPageRankPriors("a", 1)));
	}

	@Test
	public void nullSeedFallsBackToPageRank() {
		// With no seed, the result still matches the cluster grown from x.
		assertEquals(Arrays.asList("x", "y", "z"), sorted(twoGroups().clusterPageRankPriors(null, 1)));
	}

	@Test
	public void noSubsetAboveMinVolumeGivesEmptyCluster() {
		assertTrue(twoGroups().clusterPageRankPriors("a", 30).isEmpty());
	}

	@Test
	public void removeCutEdgesRemovesOnlyTheBoundary() {
		LocalSpectral<String, String> spectral = twoGroups();
		spectral.removeCutEdges(Arrays.asList("x", "y", "z"));
		// The 14 edges minus the single boundary edge e-x leave 13.
		assertEquals(13, spectral.getGraph().getEdgeCount());
		assertFalse(spectral.getGraph().containsEdge("ex"));
	}

	static List<String> sorted(List<String> cluster) {
		// Copies the cluster into a new array and sorts that, so the caller's list is left
		// untouched.
		String[] vertices = cluster.toArray(new String[0]);
		Arrays.sort(vertices);
		return Arrays.asList(vertices);
	}
}
