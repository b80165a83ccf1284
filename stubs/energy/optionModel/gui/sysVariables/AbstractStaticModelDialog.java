// Stand-in for the static model dialog of the energy option model's GUI, the host program that
// opens the dialog, which no registry here serves: only the members that the dialog calls.
package energy.optionModel.gui.sysVariables;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * The host's modal dialog on an {@link AbstractStaticModel}.
 */
public abstract class AbstractStaticModelDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/** The static model that the dialog reads and writes. */
	protected AbstractStaticModel staticModel;

	/**
	 * Instantiates a new modal dialog on the given static model.
	 * @param owner the owner, or <code>null</code>
	 * @param staticModel the static model
	 */
	public AbstractStaticModelDialog(Frame owner, AbstractStaticModel staticModel) {
		super(owner, true);
		this.staticModel = staticModel;
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
