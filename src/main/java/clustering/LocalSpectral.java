/*
 * Finds a local cluster in a JUNG graph by ranking its vertices with PageRank, which can be
 * personalized to one seed vertex, and sweeping prefixes of that ranking for the lowest
 * conductance. The graph field is shared state. removeCutEdges changes it in place, so any later
 * ranking runs on the reduced graph. clusterPageRankPriors scores, degree-normalizes and sorts all
 * vertices, tests each prefix against a volume window, and returns the best prefix.
 */
package clustering;

import edu.uci.ics.jung.algorithms.scoring.PageRank;
import edu.uci.ics.jung.algorithms.scoring.PageRankWithPriors;
import edu.uci.ics.jung.graph.Graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections15.Transformer;

/**
 * Local clustering based on PageRank scores and conductance.
 */
@SuppressWarnings("unchecked")
public class LocalSpectral<V, E> {

   Graph<V, E> graph;
   /**
    * Passed to PageRank as the random-jump probability; with priors, a jump returns to the seed.
    */
   double alpha=0.15;
    
   public Graph<V, E> getGraph() {
		return graph;
   }

   public void setGraph(Graph<V, E> graph) {
        this.graph = graph;
   }


   

   public LocalSpectral(Graph<V, E> input) {

        graph = input;
   }
   /**
    * Deletes each out edge from a vertex in cut to a vertex outside it, leaving only edges inside
    * cut.
    */
   public void removeCutEdges(List<V> cut){
	   for (V vertex: cut){
		   // copy so edges can be removed while iterating
		   Collection<E> out_edges=new ArrayList<E>(graph.getOutEdges(vertex));
		   for(E edge:out_edges){
			   V opposite_vertex=graph.getOpposite(vertex, edge);
			   if (!cut.contains(opposite_vertex)){
				   graph.removeEdge(edge);
			   }
		   }
	   
	   }
   }
   /**
    * Plain PageRank, one VertexScore per vertex, ordered by VertexScoreComparator.
    */
   public List<VertexScore<V>> getGlobalRank(){
	  
	   PageRankWithPriors<V,E> rank=new PageRank(graph,alpha);
	   rank.evaluate();
	   
	   Collection<V> vertexs=graph.getVertices();
	   Iterator vertexsIterator=vertexs.iterator();
	   ArrayList<VertexScore<V>> vertexsScore=new ArrayList<VertexScore<V>>();
	   
	   while(vertexsIterator.hasNext()){
		   V vertex=(V) vertexsIterator.next();
		   Double score= rank.getVertexScore(vertex);
		   VertexScore<V> vertexscore=new VertexScore(vertex, score);
		   vertexsScore.add(vertexscore);
	   }
	   
	   Collections.sort(vertexsScore, new VertexScoreComparator());
	   
	   return vertexsScore;
   }
   /**
    * A null seed falls back to unpersonalized PageRank; min_volume is an exclusive lower bound on
    * a prefix's degree sum.
    */
   public List<V> clusterPageRankPriors(V seed, double min_volume){

	   PageRankWithPriors<V,E> rank;
	   if (seed!=null){
		   Transformer transf=new SeedTransformer(seed);
		   rank=new PageRankWithPriors<V,E>(graph, transf, alpha);
	   }
	   else{
		   rank=new PageRank(graph,alpha);
	   }
	   rank.evaluate();
	   
	   Collection<V> vertexs=graph.getVertices();
	   Iterator vertexsIterator=vertexs.iterator();
	   ArrayList<VertexScore<V>> vertexsScore=new ArrayList<VertexScore<V>>();
	   
	   while(vertexsIterator.hasNext()){
		   V vertex=(V) vertexsIterator.next();
		   Double score= rank.getVertexScore(vertex);
		   int degree=graph.getIncidentEdges(vertex).size();
		   // Dividing by degree offsets the bias of high-degree vertices, e.g. score 0.3 at degree
		   // 3 gives 0.1; degree 0 yields Infinity or NaN from Double division.
		   VertexScore<V> vertexscore=new VertexScore(vertex, score/degree);
		   vertexsScore.add(vertexscore);
	   }
	   
	   Collections.sort(vertexsScore, new VertexScoreComparator());
	   
	   // The sum is only printed and does not affect the result.
	   double sum=0;
	   for (VertexScore<V> v:vertexsScore){
		   System.out.println(v.getVertex().toString()+" "+v.getScore());
		   sum+=v.getScore();
	   }
	   System.out.println("SUM SCORES: "+sum);
	   
	   
	   // Each edge adds one to the degree of both ends, so the total degree is twice the edge
	   // count.
	   int volume_graph=2*graph.getEdgeCount();
	   System.out.println("GRAPH VOLUME: "+volume_graph);
	   // Integer division runs first: 10 edges give volume 20, then 20/3=6, so the cap is 12, not
	   // 13.33.
	   double max_volume=(volume_graph/3)*2;
	   // CALCULAR MENOR CONDUTÂNCIA
	   double min_conductance_subset=100;
	   // Stays -1 if no prefix qualifies; the copy loop then runs zero times and an empty list is
	   // returned.
	   int min_conductance_index=-1;
	   int subsets_count=vertexsScore.size();
	   // Prefix i holds the first i ranked vertices, so i=0 is empty and the full vertex set is
	   // never tested.
	   for (int i=0; i<subsets_count;i++){
		   System.out.println("i="+i);
		
		   int volume_subset=0;
		   ArrayList<V> subset=new ArrayList<V>();// subconjunto de v até i 
		   for (int j=0;j<i;j++){
			   subset.add(vertexsScore.get(j).getVertex());
		   }
		   
		   int edge_boundary=0; // quantidade de arestas do subconjunto que vão para vértices fora do subconjunto 
		   
		   for (int j=0;j<i;j++){
			   volume_subset+=graph.getIncidentEdges(vertexsScore.get(j).getVertex()).size();
			   for(E out_edge:graph.getOutEdges(vertexsScore.get(j).getVertex())){
				   V opposite=graph.getOpposite(vertexsScore.get(j).getVertex(), out_edge);
				   if (!subset.contains(opposite)) edge_boundary++;
			   }
		   }	   
		   
		   // Skips prefixes with zero degree sum, avoiding division by zero.
		   if (volume_subset>0){
			  double minvolume=volume_subset;
			  // Uses the smaller side's volume: with volume 20 and subset 12 this is 8, and
			  // boundary 2 gives conductance 0.25.
			  if(volume_subset>(volume_graph-volume_subset)) minvolume=(volume_graph-volume_subset);
		   
			   double conductance=(edge_boundary)/(minvolume);
			   // Strict less-than means ties keep the shorter prefix.
			   if ((volume_subset>min_volume)&&(volume_subset<max_volume)&&(conductance<min_conductance_subset)){
				   
				   min_conductance_subset=conductance;
				   min_conductance_index=i;
			   }
			   System.out.println("CONDUCTANCE: "+conductance+" minvolume: "+minvolume+" edge_boundary: "+edge_boundary);
		   }
		   
	   }
	   
	   System.out.println("MIN CONDUCTANCE: "+min_conductance_subset+" INDEX "+min_conductance_index);
	   List<V> cluster=new ArrayList<V>();
	   for (int i=0;i<min_conductance_index;i++){
		   cluster.add(vertexsScore.get(i).getVertex());
	   }
	   return cluster;
   }
  
}
