/*
 * Passes changes on to registered ContextListener_2 objects. setContextInfos and addProperty each
 * store the new value first and only then call every listener, so a listener reads the value back
 * through getContextInfos or getLastAddedProperty during its callback.
 */
package IndependentInteraction;

import ContextListener.ContextListener_2;

import java.util.Vector;

public class IndependentInteraction_2{

	Vector contextListeners=new Vector();
	Vector contextInfos=new Vector();
	/**
	 * Stays null until addProperty is first called.
	 */
	Vector lastAddedProperty;

	/**
	 * Vector allows duplicates, so a listener added twice is called twice, and a single remove
	 * drops only one of the copies.
	 */
	public void addContextListener(ContextListener_2 l){
		contextListeners.add(l);
	}
	public void removeContextListener(ContextListener_2 l){
		contextListeners.remove(l);
	}
	public Vector getContextInfos(){
		return contextInfos;
	}
	public Vector getLastAddedProperty(){
		return lastAddedProperty;
	}
	public void setContextInfos(Vector co){
		contextInfos=co;
		// Over a copy: a list that adapts removes itself and its replacement adds itself.
		Vector listeners=(Vector)contextListeners.clone();
		for(int i=0;i<listeners.size();i++)
			((ContextListener_2)listeners.elementAt(i)).newContextInfos();
	}
	public void addProperty(Vector newProperty){
		lastAddedProperty=newProperty;
		Vector listeners=(Vector)contextListeners.clone();
		for(int i=0;i<listeners.size();i++)
			((ContextListener_2)listeners.elementAt(i)).newProperties();
	}
}
