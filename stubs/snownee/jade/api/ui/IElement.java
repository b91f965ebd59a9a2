// Stand-in.
package snownee.jade.api.ui;
public interface IElement {
String getMessage();
enum Align { LEFT, RIGHT }
}
