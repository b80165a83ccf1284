// Stand-in for the static model of the energy option model's GUI, the host program that opens
// the dialog, which no registry here serves: only the members that the dialog calls.
package energy.optionModel.gui.sysVariables;

/**
 * The host's static model, which holds one static data model.
 */
public abstract class AbstractStaticModel {

	private Object staticDataModel;

	/**
	 * Gets the static data model.
	 * @return the static data model, or <code>null</code> if none is set
	 */
	public Object getStaticDataModel() {
		return this.staticDataModel;
	}

	/**
	 * Sets the static data model.
	 * @param staticDataModel the new static data model
	 */
	public void setStaticDataModel(Object staticDataModel) {
		this.staticDataModel = staticDataModel;
	}
}
