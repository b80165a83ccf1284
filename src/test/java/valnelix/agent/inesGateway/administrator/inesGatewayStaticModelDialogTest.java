package valnelix.agent.inesGateway.administrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import energy.optionModel.gui.sysVariables.AbstractStaticModel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * Tests of the {@link inesGatewayStaticModelDialog}, opened on a static model as its host opens it.
 */
class inesGatewayStaticModelDialogTest {

	/** The static model, an anonymous subclass standing for the host's own. */
	private AbstractStaticModel staticModel = new AbstractStaticModel() {};

	/**
	 * Lets the static model hold a data model with the given values and opens the dialog on it.
	 * @param slaveIP the slave IP
	 * @param numbers the number of tries, the reference and number of registers of the sensor, then of the actuator
	 * @return the dialog, made displayable so that closing it shows
	 */
	private inesGatewayStaticModelDialog openOnDataModel(String slaveIP, int... numbers) {
		inesGatewayDataModel dataModel = new inesGatewayDataModel();
		dataModel.setSlaveIP(slaveIP);
		dataModel.setRepeatReading(numbers[0]);
		dataModel.setReferenceToReadRegisterFromSensor(numbers[1]);
		dataModel.setNumberOfRegistersToReadSensor(numbers[2]);
		dataModel.setReferenceToReadRegisterFromActuator(numbers[3]);
		dataModel.setNumberOfRegistersToReadActuator(numbers[4]);
		this.staticModel.setStaticDataModel(dataModel);
		inesGatewayStaticModelDialog dialog = new inesGatewayStaticModelDialog(null, this.staticModel);
		dialog.pack();
		return dialog;
	}

	/**
	 * Returns the values of the data model that the static model keeps, in the order of the dialog's fields.
	 * @return the slave IP and the five numbers as texts
	 */
	private List<String> getModelValues() {
		inesGatewayDataModel dataModel = (inesGatewayDataModel) this.staticModel.getStaticDataModel();
		return List.of(dataModel.getSlaveIP(), dataModel.getRepeatReading() + "", dataModel.getReferenceToReadRegisterFromSensor() + "", dataModel.getNumberOfRegisterToReadSensor() + "", dataModel.getReferenceToReadRegisterFromActuator() + "", dataModel.getNumberOfRegisterToReadActuator() + "");
	}

	/**
	 * Finds the components of the given type in the container and below it, in the order shown.
	 * @param container the container to search
	 * @param type the type of the components
	 * @return the components found
	 */
	private <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			} else if (component instanceof Container) {
				found.addAll(this.find((Container) component, type));
			}
		}
		return found;
	}

	/**
	 * Returns the texts of the dialog's text fields, in the order shown.
	 * @param dialog the dialog
	 * @return the texts
	 */
	private List<String> getFieldTexts(inesGatewayStaticModelDialog dialog) {
		return this.find(dialog.getContentPane(), JTextField.class).stream().map(JTextField::getText).toList();
	}

	/**
	 * Sets the texts of the dialog's text fields, in the order shown, and presses the button with the given text.
	 * @param dialog the dialog
	 * @param button the text of the button
	 * @param texts the texts of the fields
	 */
	private void enterAndPress(inesGatewayStaticModelDialog dialog, String button, String... texts) {
		List<JTextField> fields = this.find(dialog.getContentPane(), JTextField.class);
		for (int i = 0; i < texts.length; i++) {
			fields.get(i).setText(texts[i]);
		}
		this.find(dialog.getContentPane(), JButton.class).stream().filter(b -> b.getText().equals(button)).findFirst().orElseThrow().doClick();
	}

	/** Opened on a static model that holds a data model, the fields show its values. */
	@Test
	void showsTheValuesOfTheDataModel() {
		inesGatewayStaticModelDialog dialog = this.openOnDataModel("127.0.0.1", 5, 100, 2, 200, 4);
		assertEquals(List.of("127.0.0.1", "5", "100", "2", "200", "4"), this.getFieldTexts(dialog));
		dialog.dispose();
	}

	/** Opened on a static model with no data model, a new one is registered and its start values show. */
	@Test
	void registersANewDataModelWithItsStartValues() {
		inesGatewayStaticModelDialog dialog = new inesGatewayStaticModelDialog(null, this.staticModel);
		assertSame(this.staticModel.getStaticDataModel(), dialog.getGatewayDataModel());
		assertEquals(List.of("", "3", "0", "0", "0", "0"), this.getFieldTexts(dialog));
	}

	/** OK writes all fields into the data model that the static model keeps, a blank or non-numeric one as 0, and closes the dialog. */
	@Test
	void okWritesAllFieldsAndCloses() {
		inesGatewayStaticModelDialog dialog = this.openOnDataModel("127.0.0.1", 5, 100, 2, 200, 4);
		this.enterAndPress(dialog, "OK", "127.0.0.2", "7", "2.9", "", ".", " \t ");
		assertEquals(List.of("127.0.0.2", "7", "2", "0", "0", "0"), this.getModelValues());
		assertFalse(dialog.isDisplayable());
	}

	/** Cancel writes nothing and closes the dialog. */
	@Test
	void cancelWritesNothingAndCloses() {
		inesGatewayStaticModelDialog dialog = this.openOnDataModel("127.0.0.1", 5, 100, 2, 200, 4);
		this.enterAndPress(dialog, "Cancel", "127.0.0.2", "7", "2.9", "", "300", "8");
		assertEquals(List.of("127.0.0.1", "5", "100", "2", "200", "4"), this.getModelValues());
		assertFalse(dialog.isDisplayable());
	}
}
