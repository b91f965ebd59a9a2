// Stand-in.
package snownee.jade.api;
public interface Accessor<T> {}
