/*
 * Gives PageRankWithPriors a prior of 1.0 on the seed and 0.0 elsewhere.
 */
package clustering;

import org.apache.commons.collections15.Transformer;

@SuppressWarnings("unchecked")
public class SeedTransformer<V> implements Transformer{
	private V seed;
	
	public SeedTransformer(V vertexSeed){
		seed=vertexSeed;		
	}
	
	
	public Object transform(Object vertex) {
		
		if(seed.equals(vertex))return 1.0;
		else return 0.0;
	}

}
