/*
 * Builds a small two-group graph, prints the top three vertices of a LocalSpectral global rank,
 * and computes the cluster around seed x. It then shows the graph in a Swing window, with cluster
 * members painted by VertexPaintTransformer.
 */
package example;

import java.util.List;

import javax.swing.JFrame;

import view.VertexLabelTransformer;
import view.VertexPaintTransformer;
import clustering.LocalSpectral;
import clustering.VertexScore;
import edu.uci.ics.jung.algorithms.layout.FRLayout;
import edu.uci.ics.jung.graph.UndirectedSparseGraph;
import edu.uci.ics.jung.visualization.VisualizationViewer;

/**
 * Two groups joined by one edge: the cluster of a seed is painted green.
 */
@SuppressWarnings("unchecked")
public class ClusterExample {

	/** A 5-clique a..e and a triangle x,y,z joined by the edge e-x. */
	public static UndirectedSparseGraph<String, String> twoGroups() {
		UndirectedSparseGraph<String, String> graph = new UndirectedSparseGraph<String, String>();
		String[] clique = { "a", "b", "c", "d", "e" };
		// Each of the 10 clique pairs gets an edge named by joining its endpoints, such as ab.
		for (int i = 0; i < clique.length; i++)
			for (int j = i + 1; j < clique.length; j++)
				graph.addEdge(clique[i] + clique[j], clique[i], clique[j]);
		graph.addEdge("xy", "x", "y");
		graph.addEdge("yz", "y", "z");
		graph.addEdge("xz", "x", "z");
		// This is the single bridge, giving 14 edges in all; e is the only vertex of degree 5.
		graph.addEdge("ex", "e", "x");
		return graph;
	}

	public static void main(String[] args) {
		UndirectedSparseGraph<String, String> graph = twoGroups();
		LocalSpectral<String, String> spectral = new LocalSpectral<String, String>(graph);
		List<VertexScore<String>> rank = spectral.getGlobalRank();
		// subList(0, 3) needs at least three ranked entries; this graph has eight.
		for (VertexScore<String> v : rank.subList(0, 3))
			System.out.println("RANK: " + v.getVertex() + " " + v.getScore());
		List<String> cluster = spectral.clusterPageRankPriors("x", 1);
		System.out.println("CLUSTER OF x: " + cluster);

		VisualizationViewer<String, String> viewer = new VisualizationViewer<String, String>(new FRLayout<String, String>(graph));
		viewer.getRenderContext().setVertexFillPaintTransformer(new VertexPaintTransformer(cluster));
		viewer.getRenderContext().setVertexLabelTransformer(new VertexLabelTransformer());
		JFrame frame = new JFrame("Local cluster of x");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(viewer);
		// pack sizes the frame to the viewer's preferred size before it becomes visible.
		frame.pack();
		frame.setVisible(true);
	}
}
