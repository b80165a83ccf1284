package valnelix.agent.inesGateway.example;

import energy.optionModel.gui.sysVariables.AbstractStaticModel;

import valnelix.agent.inesGateway.administrator.inesGatewayDataModel;
import valnelix.agent.inesGateway.administrator.inesGatewayStaticModelDialog;

/**
 * Does the part of the host program, the energy option model's GUI: opens the
 * {@link inesGatewayStaticModelDialog} twice on one static model, waits each time until it is
 * closed, and prints the settings that it reads back.
 */
public class inesGatewayHostExample {

	/**
	 * Opens the dialog twice on the same static model and prints the settings after each.
	 * @param args not used
	 */
	public static void main(String[] args) {
		AbstractStaticModel staticModel = new AbstractStaticModel() {};
		for (int i = 0; i < 2; i++) {
			inesGatewayStaticModelDialog dialog = new inesGatewayStaticModelDialog(null, staticModel);
			dialog.setLocationRelativeTo(null);
			dialog.setVisible(true);

			inesGatewayDataModel dataModel = dialog.getGatewayDataModel();
			System.out.println("slaveIP = " + dataModel.getSlaveIP());
			System.out.println("repeatReading = " + dataModel.getRepeatReading());
			System.out.println("referenceToReadRegisterFromSensor = " + dataModel.getReferenceToReadRegisterFromSensor());
			System.out.println("numberOfRegistersToReadSensor = " + dataModel.getNumberOfRegisterToReadSensor());
			System.out.println("referenceToReadRegisterFromActuator = " + dataModel.getReferenceToReadRegisterFromActuator());
			System.out.println("numberOfRegistersToReadActuator = " + dataModel.getNumberOfRegisterToReadActuator());
		}
	}
}
