/*
 * A JList that records its selection, answers property queries and carries out property commands,
 * all passed as Vectors through an IndependentInteraction_2. setIndependentInteraction must run
 * first: it registers the inner ContextInfosList and makes sure a CUI_Sequential_2 exists, and
 * later steps use both. New context info flows through setContextInfos and adapt. Property changes
 * flow through processNewProperty. If adaptable, a context change or an out-of-range size makes
 * the list remove itself from its parent. It then hands its data, size, location, selection and
 * recorded listeners to the CUI to build a replacement.
 */
package ListRepresentation;

import CUI_Sequential.CUI_Sequential_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.event.ListSelectionListener;

public class ListRepresentation_2 extends JList{


	/**
	 * Copy of the last data given to setListData; it is what externalAdaptation passes to the
	 * replacement.
	 */
	Vector comData=new Vector();
	CUI_Sequential_2 CUI_list;
	ContextorSimulator_2 contexter;
	IndependentInteraction_2 independentObjectInter;

	Vector contextInfos=new Vector();
	Vector ergonomicProperties=new Vector();
	/**
	 * Clones of the "addMouseListener" and "addListSelectionListener" commands, kept so they can
	 * be handed on during external adaptation.
	 */
	Vector addedListeners=new Vector();

	String myName="choiceRepresentation";

	boolean adaptable=true;
	boolean transition=false;
	boolean internalAdapt=false;

	String sizeAdaptation="stable";
	String concept="sequential and \n huge data space";
	String task="display and select";

	String currentElemValue="";


	int minWidth=200;
	int minHeight=100;
	int maxWidth=1000;
	int maxHeight=1000;
	int currentWidth=0;
	int currentHeight=0;
	/**
	 * Stays -10 until a click or setSelectedIndex records a selection; "getSelectedElement" and
	 * the adaptation Vector report this value.
	 */
	int currentElem=-10;


	/**
	 * Registered in setIndependentInteraction and unregistered in externalAdaptation, so a
	 * replaced list stops reacting to notifications.
	 */
	ContextInfosList currentContextInfosListener=new ContextInfosList();

	public ListRepresentation_2(){
		super();

		super.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){}
				public void mouseReleased(MouseEvent e){}
				public void mouseClicked(MouseEvent e){
					// The click position is not used; the selection is read back from the JList
					// itself.
					oneItemWasSelected(e.getX(),e.getY());
				}
				public void mouseEntered(MouseEvent e){}
		  });

		super.addMouseMotionListener(new MouseMotionAdapter() {
		  public void mouseDragged(MouseEvent e){
		  }
		  public void mouseMoved(MouseEvent e){
		  }
		});

		setErgonomicProperties();


	}
	public void oneItemWasSelected(int x,int y){
		currentElem=super.getSelectedIndex();
		currentElemValue=(String)super.getSelectedValue();
	}
	public void setIndependentInteraction(IndependentInteraction_2 ioi){
		independentObjectInter=ioi;
		independentObjectInter.addContextListener(currentContextInfosListener);
		if(CUI_list==null)
			CUI_list=new CUI_Sequential_2();
		// Runs whether the CUI already existed or was just created, so it always shares this
		// interaction object.
		CUI_list.setIndependentInteraction(independentObjectInter);

	}
	public void processNewContextInfos(){
		setContextInfos(independentObjectInter.getContextInfos());
	}

	public Vector getCometInfos(){
		Vector v=new Vector();
		v.add("ListRepresentationComet");
		return v;
	}
	public IndependentInteraction_2 getIndependentInteraction(){
		return independentObjectInter;
	}
	public void setCurrentContextInfos(Vector contextInfos){
		this.contextInfos=contextInfos;
	}
	public void processUpdatedProperty(){
		processNewProperty(independentObjectInter.getLastAddedProperty());
	}
	/**
	 * An unknown name gives an empty Vector. For example, "getSize" on a 300x150 list gives one
	 * int[]{300,150}. "getSelectedElement" gives an int[] holding currentElem, followed by its
	 * String value.
	 */
	public Vector getPropertyInfos(String propertyName){
		Vector v=new Vector();
		int i1[]=new int[2];
		if( propertyName.equals("getSize") ){
				int[] i=new int[2];
				i[0]=super.getSize().width;
				i[1]=super.getSize().height;
				v.add(i);
		}
		else if( propertyName.equals("getLocation") ){
			int i[]=new int[2];
			i[0]=super.getLocation().x;
			i[1]=super.getLocation().y;
			v.add(i);
		}
		else if( propertyName.equals("isVisible") ){
			boolean b[]=new boolean[1];
			b[0]=super.isVisible();
			v.add(b);
		}
		else if( propertyName.equals("getSelectedElement") ){

			i1[0]=currentElem;
			v.add(i1);
			v.add(currentElemValue);
		}
		else if( propertyName.equals("getCometInfos") ){
			v.add(getCometInfos());
		}

		return v;
	}
	public void processNewProperty(Vector newProperty){
		// Element 0 is the command name and element 1 is a Vector whose first entry holds the
		// argument; unmatched names do nothing.
		String property=(String)newProperty.elementAt(0);
		Vector values=(Vector)newProperty.elementAt(1);
		if( property.equals("setSize") ){
				setFacetSize(((int[])values.elementAt(0))[0],((int[])values.elementAt(0))[1]);
		}
		else if( property.equals("UpperSize") ){
			setSizeUpperValues(((int[])values.elementAt(0))[0],((int[])values.elementAt(0))[1]);
		}
		else if( property.equals("setLocation") ){
			 super.setLocation(((int[])values.elementAt(0))[0],((int[])values.elementAt(0))[1]);
		}
		else if( property.equals("setVisible") ){
				super.setVisible(((boolean[])values.elementAt(0))[0]);
		}
		else if( property.equals("add") ){
			((Container)values.elementAt(0)).add(this);
		}
		else if( property.equals("addMouseListener") ){
			super.addMouseListener((MouseAdapter)values.elementAt(0));
			// The whole command is stored so removeListeners and the replacement can find the
			// listener again.
			addedListeners.add(newProperty.clone());
		}
		else if( property.equals("addListSelectionListener") ){
			super.addListSelectionListener( (ListSelectionListener)values.elementAt(0) );
			addedListeners.add(newProperty.clone());
		}
		else if( property.equals("setCurrentElem") ){
			setSelectedIndex(((int[])values.elementAt(0))[0]);
		}
		else if( property.equals("setData") ){
			setListData((Vector)values.elementAt(0));
		}

	}
	public int[] getMinSize(){
		int[] msize=new int[2];
		msize[0]=minWidth;
		msize[1]=minHeight;
		return msize;
	}
	public void setErgonomicProperties(){
		Vector v=new Vector();
		v.add("observability");
		float[] f=new float[1];
		f[0]=0.6f;
		v.add(f);
		ergonomicProperties.add(v);
	}
	public Vector getErgonomicProperties(){
		return ergonomicProperties;
	}

	public void setFacetSize(int width,int height){
		currentWidth=width;
		currentHeight=height;
		// The requested size is stored before the range check, so even a rejected size reaches
		// externalAdaptation. With the defaults, 1200x400 gives "increase", and 150x400 or 1200x50
		// give "decrease".
		if(width>=minWidth && width<=maxWidth && height>=minHeight && height<=maxHeight){
			super.setSize(width,height);
			internalAdapt=true;
			sizeAdaptation="stable";
		}
		else{
			if(width>=minWidth && height>=minHeight){
				sizeAdaptation="increase";
			}
			else{
				sizeAdaptation="decrease";
			}
			internalAdapt=false;
			externalAdaptation(contextInfos);
		}

	}
	public void setSizeUpperValues(int width,int height){
		maxWidth=width;
		maxHeight=height;
	}
	public void setContextInfos(Vector co){
		contextInfos=co;
		adapt();
	}
	public void adapt(){
		// internalAdapt is true only after the last setFacetSize fit the bounds, so context info
		// that arrives before any accepted size leads to external adaptation.
		if(internalAdapt==true){
			internalAdaptation();
		}
		else{
			externalAdaptation(contextInfos);
		}
	}
	public Vector getContextInfos(){
		return contextInfos;
	}
	public void setContexter(ContextorSimulator_2 co){
		contexter=co;
	}
	public ContextorSimulator_2 getContexter(){
		return contexter;
	}
	public void setAdaptable(boolean b){
		adaptable=b;
	}
	public boolean isAdaptable(){
		return adaptable;
	}
	public void setTransition(boolean b){
		transition=b;
	}
	public boolean isTransition(){
		return transition;
	}


	public void enteringTransition(){
	}

	public void leavingTransition(){
	}
	public void setConcept(String s){
		concept=s;
	}
	public String getConcept(){
		return concept;
	}
	public void setTask(String s){
		task=s;
	}
	public String getTask(){
		return task;
	}
	public void setCui(CUI_Sequential_2 cl){
		CUI_list=cl;
		if(CUI_list!=null && independentObjectInter!=null)
			CUI_list.setIndependentInteraction(independentObjectInter);
	}
	public void internalAdaptation(){
	}
	public void setListData(Vector input){
		// Shallow copy kept so later changes to the caller's Vector don't alter what is passed on.
		comData=(Vector)input.clone();
		super.setListData(input);
	}
	public void setSelectedIndex(int index){
		// Keeps currentElem and its value in step with programmatic selection, which mouse clicks
		// alone would miss.
		currentElem=index;
		super.setSelectedIndex(index);
		currentElemValue=(String)super.getSelectedValue();
	}
	public void removeListeners(){
		int i,k=addedListeners.size();
		String property="";
		Vector values;
		// Only list-selection listeners are detached; recorded mouse listeners stay on this
		// component.
		for(i=0;i<k;i++){

			Vector newProperty=(Vector)addedListeners.elementAt(i);
			property=(String)newProperty.elementAt(0);
			values=(Vector)newProperty.elementAt(1);
			if(property.equals("addListSelectionListener"))
				super.removeListSelectionListener((ListSelectionListener)values.elementAt(0));
		}
	}
	// Detaches this component and lets the CUI replace it with another representation
	public void externalAdaptation(Vector environment){
		if(adaptable==true){
			Vector adaptation=new Vector();
			// The parent is captured before removal because removing the component clears its
			// parent.
			Container father=super.getParent();
			super.getParent().remove(this);
			int[] size=new int[2];
			int[] selected=new int[1];
			size[0]=currentWidth;
			size[1]=currentHeight;
			adaptation.add(size);
			// The receiver reads this Vector by position: size, size direction, location, selected
			// index.
			adaptation.add(sizeAdaptation);

			int[] location=new int[2];
			location[0]=super.getLocation().x;
			location[1]=super.getLocation().y;
			adaptation.add(location);

			selected[0]=currentElem;
			adaptation.add(selected);
			// Detaches before handing off so that this list no longer reacts to context or
			// property notifications.
			independentObjectInter.removeContextListener(currentContextInfosListener);
			removeListeners();
			CUI_list.makeAdaptation(myName,father,comData,adaptation,environment,addedListeners,independentObjectInter);
		}
	}
	/**
	 * Forwards the two notifications from the interaction object to the matching processing
	 * methods of the enclosing list.
	 */
	public class ContextInfosList implements ContextListener_2{
		public void newContextInfos(){
			processNewContextInfos();
		}
		public void newProperties(){
			processUpdatedProperty();
		}
	}
}
