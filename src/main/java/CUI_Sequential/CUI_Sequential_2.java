package CUI_Sequential;

import IndependentInteraction.IndependentInteraction_2;

import ListRepresentation.ListRepresentation_2;

import java.awt.Container;
import java.util.Vector;

public class CUI_Sequential_2{

	IndependentInteraction_2 independentObjectInter;

	public void setIndependentInteraction(IndependentInteraction_2 ioi){
		independentObjectInter=ioi;
	}
	// Puts a new representation of the sequential concept in place of the one taken out of father
	public void makeAdaptation(String name,Container father,Vector data,Vector adaptation,Vector environment,Vector listeners,IndependentInteraction_2 ioi){
		ListRepresentation_2 list=new ListRepresentation_2();
		list.setCui(this);
		list.setListData(data);
		list.setCurrentContextInfos(environment);
		int[] size=(int[])adaptation.elementAt(0);
		int[] min=list.getMinSize();
		int width=Math.max(size[0],min[0]);
		int height=Math.max(size[1],min[1]);
		// The size becomes the upper bound, so it is taken and the new list does not adapt again.
		list.setSizeUpperValues(width,height);
		list.setFacetSize(width,height);
		int[] location=(int[])adaptation.elementAt(2);
		list.setLocation(location[0],location[1]);
		int selected=((int[])adaptation.elementAt(3))[0];
		if(selected>=0)
			list.setSelectedIndex(selected);
		for(int i=0;i<listeners.size();i++)
			list.processNewProperty((Vector)listeners.elementAt(i));
		list.setIndependentInteraction(ioi);
		father.add(list);
		father.repaint();
	}
}
