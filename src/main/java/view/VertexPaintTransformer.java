/*
 * Paints vertices green when in the given cluster collection, red otherwise.
 */
package view;

import java.awt.Color;
import java.util.Collection;

import org.apache.commons.collections15.Transformer;

@SuppressWarnings("unchecked")
public class VertexPaintTransformer<V, Paint> implements Transformer<V, Paint>{
	/**
	 * Stored by reference, so later changes to the caller's collection change the colors.
	 */
	Collection<V> cluster;
	public VertexPaintTransformer(Collection<V> cluster){
		this.cluster=cluster;
	}
	
	
	public Paint transform(V node) {
		if (cluster.contains(node)){
			return (Paint) Color.GREEN;
		}
		else return (Paint) Color.RED;
		
	}

}
