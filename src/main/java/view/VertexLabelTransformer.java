/*
 * Labels a vertex with its toString text; String here is a type parameter.
 */
package view;

import org.apache.commons.collections15.Transformer;

@SuppressWarnings("unchecked")
public class VertexLabelTransformer<V, String> implements Transformer<V, String> {


	public String transform(V vertex) {
		return (String)vertex.toString();
	}

	
	
	
}
