/*
 * Callbacks fired by IndependentInteraction_2 when context infos or properties change.
 */
package ContextListener;

public interface ContextListener_2{
	public void newContextInfos();
	public void newProperties();
}
