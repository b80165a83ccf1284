/*
 * Lets a user view and edit the gateway settings held in a static model's data model: a slave IP,
 * a repeat count, and a start reference and register count for both sensor and actuator reads. The
 * constructor takes the data model from the given static model, builds a seven-row grid of label
 * and field pairs with an OK/Cancel panel beneath, and then copies the model's current values into
 * the fields. OK parses each numeric field to an int and writes all six values back through the
 * data model's setters before closing the dialog. Cancel closes it without writing anything. Every
 * component is created lazily by its getter and cached in a field, so each getter returns the same
 * instance on every call.
 */
package valnelix.agent.inesGateway.administrator;

import de.enflexit.common.swing.KeyAdapter4Numbers;

import energy.optionModel.gui.sysVariables.AbstractStaticModel;
import energy.optionModel.gui.sysVariables.AbstractStaticModelDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for the configuration of the gateway.
 *
 */
public class inesGatewayStaticModelDialog extends AbstractStaticModelDialog implements ActionListener {
	
	private inesGatewayStaticDataModel gatewayStaticDataModel;
	/**
	 * The data model that the fields are loaded from and saved to. getGatewayDataModel replaces it
	 * with a new instance when the static model holds no data model.
	 */
	private inesGatewayDataModel gatewayDataModel;
	
	private static final long serialVersionUID = 8027574099572403096L;
	private JLabel lblSlaveIP;
	private JTextField txtSlaveIP;
	private JLabel lblreferenceToReadRegisterFromSensor;
	private JTextField txtreferenceToReadRegisterFromSensor;
	private JLabel lblnumberOfRegisterToReadSensor;
	private JTextField txtnumberOfRegisterToReadSensor;
	private JLabel lblreferenceToReadRegisterFromActuator;
	private JTextField txtreferenceToReadRegisterFromActuator;
	private JLabel lblnumberOfRegisterToReadActuator;
	private JTextField txtnumberOfRegisterToReadActuator;
	private JLabel lblRepeatReading;
	private JTextField txtRepeatReading;
	private JButton btnOk;
	private JButton btnCancel;
	private JPanel panel;

	/**
	 * This dialog needs a non-null pointer to an {@link AbstractStaticModel} in order to read, set and write parameter to it.
	 * @param owner  the owner
	 * @param staticModel  a valid AbstractStaticModel to store the data to 
	 */
	public inesGatewayStaticModelDialog(Frame owner, AbstractStaticModel staticModel) {
		super(owner, staticModel);

		// --- Load the static data model --- 
		this.setGatewayDataModel((inesGatewayDataModel) staticModel.getStaticDataModel());
		
		// The layout is built first, and each getter creates its field with a "0.0" placeholder;
		// loading afterwards overwrites those placeholders with the model's values. A static data
		// model of another type makes the cast above throw ClassCastException. A null one passes
		// the cast, and the first getGatewayDataModel call during loading replaces it with a new
		// model.
		this.initialize();
		this.loadDataModelToDialog();
		
	}
	/**
	 * Initialize.
	 */
	private void initialize() {
		this.setTitle("iNES_Gateway_Administrator_DataModel");
		this.setSize(500, 316);

		GridBagLayout gridBagLayout = new GridBagLayout();
		// Zero-filled width and height arrays set no minimum sizes, so columns and rows take their
		// components' preferred sizes. The column weights give all extra width to column 1, where
		// HORIZONTAL fill stretches the text fields. The zero row weights keep every row at its
		// preferred height.
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[7];
		gridBagLayout.columnWeights = new double[]{0.0, 1.0};
		// The seven row weights match rows 0 to 6 used below: slave IP, repeat reading, sensor
		// reference, sensor count, actuator reference, actuator count, and then the button panel.
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		getContentPane().setLayout(gridBagLayout);
		GridBagConstraints gbc_lblSlaveIP = new GridBagConstraints();
		gbc_lblSlaveIP.anchor = GridBagConstraints.WEST;
		// Each label is left-aligned with a 20 px left margin, and each field gets 10 px on its
		// left and 20 px on its right. The same margins repeat for every row.
		gbc_lblSlaveIP.insets = new Insets(0, 20, 0, 5);
		gbc_lblSlaveIP.gridx = 0;
		gbc_lblSlaveIP.gridy = 0;
		getContentPane().add(getLblSlaveIP(), gbc_lblSlaveIP);
		GridBagConstraints gbc_txtSlaveIP = new GridBagConstraints();
		gbc_txtSlaveIP.insets = new Insets(0, 10, 0, 20);
		gbc_txtSlaveIP.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtSlaveIP.gridx = 1;
		gbc_txtSlaveIP.gridy = 0;
		getContentPane().add(getTxtSlaveIP(), gbc_txtSlaveIP);
		GridBagConstraints gbc_lblRepeatReading = new GridBagConstraints();
		gbc_lblRepeatReading.fill = GridBagConstraints.VERTICAL;
		gbc_lblRepeatReading.anchor = GridBagConstraints.WEST;
		gbc_lblRepeatReading.insets = new Insets(0, 20, 0, 5);
		gbc_lblRepeatReading.gridx = 0;
		gbc_lblRepeatReading.gridy = 1;
		getContentPane().add(getLblRepeatReading(), gbc_lblRepeatReading);
		GridBagConstraints gbc_txtRepeatReading = new GridBagConstraints();
		gbc_txtRepeatReading.insets = new Insets(0, 10, 0, 20);
		gbc_txtRepeatReading.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtRepeatReading.gridx = 1;
		gbc_txtRepeatReading.gridy = 1;
		getContentPane().add(getTxtRepeatReading(), gbc_txtRepeatReading);
		GridBagConstraints gbc_lblreferenceToReadRegisterFromSensor = new GridBagConstraints();
		gbc_lblreferenceToReadRegisterFromSensor.anchor = GridBagConstraints.WEST;
		gbc_lblreferenceToReadRegisterFromSensor.insets = new Insets(0, 20, 0, 5);
		gbc_lblreferenceToReadRegisterFromSensor.gridx = 0;
		gbc_lblreferenceToReadRegisterFromSensor.gridy = 2;
		getContentPane().add(getLblreferenceToReadRegisterFromSensor(), gbc_lblreferenceToReadRegisterFromSensor);
		GridBagConstraints gbc_txtreferenceToReadRegisterFromSensor = new GridBagConstraints();
		gbc_txtreferenceToReadRegisterFromSensor.insets = new Insets(0, 10, 0, 20);
		gbc_txtreferenceToReadRegisterFromSensor.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtreferenceToReadRegisterFromSensor.gridx = 1;
		gbc_txtreferenceToReadRegisterFromSensor.gridy = 2;
		getContentPane().add(getTxtreferenceToReadRegisterFromSensor(), gbc_txtreferenceToReadRegisterFromSensor);
		GridBagConstraints gbc_lblnumberOfRegisterToReadSensor = new GridBagConstraints();
		gbc_lblnumberOfRegisterToReadSensor.anchor = GridBagConstraints.WEST;
		gbc_lblnumberOfRegisterToReadSensor.insets = new Insets(0, 20, 0, 5);
		gbc_lblnumberOfRegisterToReadSensor.gridx = 0;
		gbc_lblnumberOfRegisterToReadSensor.gridy = 3;
		getContentPane().add(getLblnumberOfRegisterToReadSensor(), gbc_lblnumberOfRegisterToReadSensor);
		GridBagConstraints gbc_txtnumberOfRegisterToReadSensor = new GridBagConstraints();
		gbc_txtnumberOfRegisterToReadSensor.insets = new Insets(0, 10, 0, 20);
		gbc_txtnumberOfRegisterToReadSensor.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtnumberOfRegisterToReadSensor.gridx = 1;
		gbc_txtnumberOfRegisterToReadSensor.gridy = 3;
		getContentPane().add(getTxtnumberOfRegisterToReadSensor(), gbc_txtnumberOfRegisterToReadSensor);
		GridBagConstraints gbc_lblreferenceToReadRegisterFromActuator = new GridBagConstraints();
		gbc_lblreferenceToReadRegisterFromActuator.anchor = GridBagConstraints.WEST;
		gbc_lblreferenceToReadRegisterFromActuator.insets = new Insets(0, 20, 0, 5);
		gbc_lblreferenceToReadRegisterFromActuator.gridx = 0;
		gbc_lblreferenceToReadRegisterFromActuator.gridy = 4;
		getContentPane().add(getLblreferenceToReadRegisterFromActuator(), gbc_lblreferenceToReadRegisterFromActuator);
		GridBagConstraints gbc_txtreferenceToReadRegisterFromActuator = new GridBagConstraints();
		gbc_txtreferenceToReadRegisterFromActuator.insets = new Insets(0, 10, 0, 20);
		gbc_txtreferenceToReadRegisterFromActuator.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtreferenceToReadRegisterFromActuator.gridx = 1;
		gbc_txtreferenceToReadRegisterFromActuator.gridy = 4;
		getContentPane().add(getTxtreferenceToReadRegisterFromActuator(), gbc_txtreferenceToReadRegisterFromActuator);
		GridBagConstraints gbc_lblnumberOfRegisterToReadActuator = new GridBagConstraints();
		gbc_lblnumberOfRegisterToReadActuator.anchor = GridBagConstraints.WEST;
		gbc_lblnumberOfRegisterToReadActuator.insets = new Insets(0, 20, 0, 5);
		gbc_lblnumberOfRegisterToReadActuator.gridx = 0;
		gbc_lblnumberOfRegisterToReadActuator.gridy = 5;
		getContentPane().add(getLblnumberOfRegisterToReadActuator(), gbc_lblnumberOfRegisterToReadActuator);
		GridBagConstraints gbc_txtnumberOfRegisterToReadActuator = new GridBagConstraints();
		gbc_txtnumberOfRegisterToReadActuator.insets = new Insets(0, 10, 0, 20);
		gbc_txtnumberOfRegisterToReadActuator.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtnumberOfRegisterToReadActuator.gridx = 1;
		gbc_txtnumberOfRegisterToReadActuator.gridy = 5;
		getContentPane().add(getTxtnumberOfRegisterToReadActuator(), gbc_txtnumberOfRegisterToReadActuator);
		// The button panel spans both columns with gridwidth 2 and sits in the last row with a 20
		// px bottom margin.
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.anchor = GridBagConstraints.SOUTH;
		gbc_panel.insets = new Insets(0, 0, 20, 0);
		gbc_panel.gridwidth = 2;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 6;
		getContentPane().add(getPanel(), gbc_panel);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {

		// The two buttons are told apart by reference identity. This works because the cached
		// getters return the same instances that registered this dialog as their listener.
		if (ae.getSource()==this.getBtnOk()) {

			// --- Write all settings to the StaticModel ----------------
			this.getGatewayDataModel().setSlaveIP(getTxtSlaveIP().getText());

			// Each numeric field is parsed as a double and then narrowed to int, which truncates
			// toward zero and saturates at the int range. For example, "3.7" becomes 3, "-2.5"
			// becomes -2, and "99999999999" becomes 2147483647. The slave IP above is stored as
			// raw field text, neither trimmed nor parsed.
			getGatewayDataModel().setNumberOfRegistersToReadSensor((int)getNumericValue(getTxtnumberOfRegisterToReadSensor()));
			
			getGatewayDataModel().setReferenceToReadRegisterFromSensor((int)getNumericValue(getTxtreferenceToReadRegisterFromSensor()));
			
			getGatewayDataModel().setNumberOfRegistersToReadActuator((int)getNumericValue(getTxtnumberOfRegisterToReadActuator()));
			
			getGatewayDataModel().setReferenceToReadRegisterFromActuator((int)getNumericValue(getTxtreferenceToReadRegisterFromActuator()));
			
			getGatewayDataModel().setRepeatReading((int)getNumericValue(getTxtRepeatReading()));
			
			// Closing happens only after all six setters have run. getNumericValue catches parse
			// errors, so bad input cannot stop OK before this point.
			this.dispose();

		} else if (ae.getSource()==this.getBtnCancel()) {
			// Cancel leaves the data model as loaded, because field values are written to it only
			// on OK.
			this.dispose();

		} 
	}
	/**
	 * Returns the text content of the given {@link JTextField} as a numeric value (double).
	 * @param textField
	 * @return
	 */
	private double getNumericValue(JTextField textField) {
		// Empty, null or non-numeric field text, such as a lone ".", yields 0.0, which the callers
		// cast to 0, so that OK writes every field and closes the dialog.
		double num = 0.0;
		// A null content here means the field was blank. The trimmed text is what parseDouble
		// receives.
		String content = this.getTextFieldContent(textField);
		if (content!=null) {
			try {
				// parseDouble also accepts forms such as "1e3", which gives 1000.0, as well as
				// "NaN" and "Infinity". In the callers' int cast, NaN narrows to 0 and Infinity
				// narrows to 2147483647.
				num = Double.parseDouble(content);
			} catch (NumberFormatException nfe) {
				num = 0.0;
			}
		}
		return num;
	}
	/**
	 * Return the text content of {@link JTextField} as a string or <code>null</code>.
	 * @param textField
	 * @return
	 */
	private String getTextFieldContent(JTextField textField) {
		// Returns the trimmed text, e.g. " 42 " as "42", or null when the field holds only blanks.
		String content = null;
		// Whitespace-only text counts as empty.
		if (textField.getText()!=null && textField.getText().trim().equals("")==false) {
			content = textField.getText().trim();
		}
		return content;
	}
	
	/**
	 * Gets the gateway data model.
	 *
	 * @return the gateway data model
	 */
	public inesGatewayDataModel getGatewayDataModel() {
		// The check is on the static model, not on the cached field. Only when the static model
		// holds no data model is a new one created and registered there. Later calls then find it
		// non-null and return that same instance. Otherwise the field set in the constructor is
		// returned.
		if (this.staticModel.getStaticDataModel() == null) {
			gatewayDataModel = new inesGatewayDataModel();
			this.staticModel.setStaticDataModel(gatewayDataModel);
		}
		return gatewayDataModel;
	}
	
	/**
	 * Sets the gateway data model.
	 *
	 * @param gatewayDataModel the new gateway data model
	 */
	public void setGatewayDataModel(inesGatewayDataModel gatewayDataModel) {
		// Only the local reference changes here; the static model is updated only by
		// getGatewayDataModel.
		this.gatewayDataModel = gatewayDataModel;
	}

	
	/**
	 * Gets the gateway static data model.
	 *
	 * @return the gateway static data model
	 */
	public inesGatewayStaticDataModel getGatewayStaticDataModel() {
		return gatewayStaticDataModel;
	}
	
	/**
	 * Sets the gateway static data model.
	 *
	 * @param gatewayStaticDataModel the new gateway static data model
	 */
	public void setGatewayStaticDataModel(inesGatewayStaticDataModel gatewayStaticDataModel) {
		this.gatewayStaticDataModel = gatewayStaticDataModel;
	}

	
	/**
	 * Copies the six model values into their fields. Being private, it is called only from the
	 * constructor, after the layout exists.
	 */
	private void loadDataModelToDialog() {
		
		// setText(null) leaves the field empty. The int values print without decimals, e.g. 3 as
		// "3", replacing the "0.0" placeholders.
		this.getTxtSlaveIP().setText(this.getGatewayDataModel().getSlaveIP());
		this.getTxtRepeatReading().setText(this.getGatewayDataModel().getRepeatReading() + "");
		this.getTxtnumberOfRegisterToReadSensor().setText(this.getGatewayDataModel().getNumberOfRegisterToReadSensor() + "");
		this.getTxtreferenceToReadRegisterFromSensor().setText(this.getGatewayDataModel().getReferenceToReadRegisterFromSensor() + "");
		this.getTxtnumberOfRegisterToReadActuator().setText(this.getGatewayDataModel().getNumberOfRegisterToReadActuator() + "");
		this.getTxtreferenceToReadRegisterFromActuator().setText(this.getGatewayDataModel().getReferenceToReadRegisterFromActuator() + "");

	}
	
	/**
	 * Label and field getters build each component on first use and return the cached one
	 * afterwards. This is why initialize and loadDataModelToDialog can both call them and still
	 * share the same components.
	 */
	private JLabel getLblSlaveIP() {
		if (lblSlaveIP == null) {
			lblSlaveIP = new JLabel("Slave IP");
		}
		return lblSlaveIP;
	}
	private JTextField getTxtSlaveIP() {
		if (txtSlaveIP == null) {
			txtSlaveIP = new JTextField();
			// The slave IP field takes free text and has no KeyAdapter4Numbers listener, unlike
			// the five numeric fields. Its "0.0" placeholder shows only until loading replaces it.
			txtSlaveIP.setText("0.0");
			txtSlaveIP.setColumns(10);
		}
		return txtSlaveIP;
	}
	private JLabel getLblreferenceToReadRegisterFromSensor() {
		if (lblreferenceToReadRegisterFromSensor == null) {
			lblreferenceToReadRegisterFromSensor = new JLabel("Sensor: Reference to read from");
		}
		return lblreferenceToReadRegisterFromSensor;
	}
	private JTextField getTxtreferenceToReadRegisterFromSensor() {
		if (txtreferenceToReadRegisterFromSensor == null) {
			txtreferenceToReadRegisterFromSensor = new JTextField();
			txtreferenceToReadRegisterFromSensor.setText("0.0");
			txtreferenceToReadRegisterFromSensor.setColumns(10);
			// Typed input passes through KeyAdapter4Numbers. Any text that still reaches the field
			// is parsed leniently by getNumericValue when OK is pressed.
			txtreferenceToReadRegisterFromSensor.addKeyListener(new KeyAdapter4Numbers(true));
		}
		return txtreferenceToReadRegisterFromSensor;
	}
	private JLabel getLblnumberOfRegisterToReadSensor() {
		if (lblnumberOfRegisterToReadSensor == null) {
			lblnumberOfRegisterToReadSensor = new JLabel("Sensor: Number of registers to read");
		}
		return lblnumberOfRegisterToReadSensor;
	}
	private JTextField getTxtnumberOfRegisterToReadSensor() {
		if (txtnumberOfRegisterToReadSensor == null) {
			txtnumberOfRegisterToReadSensor = new JTextField();
			txtnumberOfRegisterToReadSensor.setText("0.0");
			txtnumberOfRegisterToReadSensor.setColumns(10);
			// The sensor register count is written with setNumberOfRegistersToReadSensor on OK and
			// read back with getNumberOfRegisterToReadSensor on load.
			txtnumberOfRegisterToReadSensor.addKeyListener(new KeyAdapter4Numbers(true));
		}
		return txtnumberOfRegisterToReadSensor;
	}
	private JLabel getLblnumberOfRegisterToReadActuator() {
		if (lblnumberOfRegisterToReadActuator == null) {
			lblnumberOfRegisterToReadActuator = new JLabel("Actuator: Number of registers to read");
		}
		return lblnumberOfRegisterToReadActuator;
	}
	private JTextField getTxtnumberOfRegisterToReadActuator() {
		if (txtnumberOfRegisterToReadActuator == null) {
			txtnumberOfRegisterToReadActuator = new JTextField();
			txtnumberOfRegisterToReadActuator.setText("0.0");
			txtnumberOfRegisterToReadActuator.setColumns(10);
			// The actuator register count follows the same path, through
			// setNumberOfRegistersToReadActuator and getNumberOfRegisterToReadActuator.
			txtnumberOfRegisterToReadActuator.addKeyListener(new KeyAdapter4Numbers(true));
		}
		return txtnumberOfRegisterToReadActuator;
	}
	private JLabel getLblreferenceToReadRegisterFromActuator() {
		if (lblreferenceToReadRegisterFromActuator == null) {
			lblreferenceToReadRegisterFromActuator = new JLabel("Actuator: Reference to read from");
		}
		return lblreferenceToReadRegisterFromActuator;
	}
	private JTextField getTxtreferenceToReadRegisterFromActuator() {
		if (txtreferenceToReadRegisterFromActuator == null) {
			txtreferenceToReadRegisterFromActuator = new JTextField();
			txtreferenceToReadRegisterFromActuator.setText("0.0");
			txtreferenceToReadRegisterFromActuator.setColumns(10);
			// The actuator reference field is shown in row 4, directly above the actuator count in
			// row 5, matching the order of the sensor pair in rows 2 and 3.
			txtreferenceToReadRegisterFromActuator.addKeyListener(new KeyAdapter4Numbers(true));
		}
		return txtreferenceToReadRegisterFromActuator;
	}
	private JLabel getLblRepeatReading() {
		if (lblRepeatReading == null) {
			lblRepeatReading = new JLabel("Number of tries [Default=3]");
		}
		return lblRepeatReading;
	}
	private JTextField getTxtRepeatReading() {
		if (txtRepeatReading == null) {
			txtRepeatReading = new JTextField();
			txtRepeatReading.setText("0.0");
			txtRepeatReading.setColumns(10);
			// The repeat-reading field sits in row 1, right after the slave IP. Like the other
			// numeric fields, its value is cast to int before setRepeatReading stores it.
			txtRepeatReading.addKeyListener(new KeyAdapter4Numbers(true));
		}
		return txtRepeatReading;
	}
	private JButton getBtnOk() {
		if (btnOk == null) {
			btnOk = new JButton("OK");
			btnOk.setFont(new Font("Dialog", Font.BOLD, 12));
			// OK is drawn bold green and Cancel bold red. Both get the same 85 by 26 preferred
			// size so they match in width and height.
			btnOk.setForeground(new Color(0, 153, 0));
			btnOk.setPreferredSize(new Dimension(85, 26));
			// This is the only place OK registers the dialog as its listener. Because the getter
			// caches the button, the listener is added once, not on every call.
			btnOk.addActionListener(this);
		}
		return btnOk;
	}
	private JButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new JButton("Cancel");
			btnCancel.setFont(new Font("Dialog", Font.BOLD, 12));
			btnCancel.setForeground(new Color(153, 0, 0));
			btnCancel.setPreferredSize(new Dimension(85, 26));
			// Cancel registers the same listener, so actionPerformed handles both buttons in one
			// place.
			btnCancel.addActionListener(this);
		}
		return btnCancel;
	}
	private JPanel getPanel() {
		if (panel == null) {
			panel = new JPanel();
			GridBagLayout gbl_panel = new GridBagLayout();
			// Zero weights keep the two button columns at their preferred widths. Row 0 holds no
			// component, so row 1, where both buttons are placed, is the only visible row.
			gbl_panel.columnWidths = new int[3];
			gbl_panel.rowHeights = new int[2];
			gbl_panel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
			gbl_panel.rowWeights = new double[]{0.0, Double.MIN_VALUE};
			panel.setLayout(gbl_panel);
			GridBagConstraints gbc_btnOk = new GridBagConstraints();
			// The 60 px right inset on OK makes the gap between the two buttons; Cancel adds no
			// inset of its own.
			gbc_btnOk.insets = new Insets(0, 0, 0, 60);
			gbc_btnOk.gridx = 0;
			gbc_btnOk.gridy = 1;
			panel.add(getBtnOk(), gbc_btnOk);
			GridBagConstraints gbc_btnCancel = new GridBagConstraints();
			gbc_btnCancel.gridx = 1;
			gbc_btnCancel.gridy = 1;
			panel.add(getBtnCancel(), gbc_btnCancel);
		}
		return panel;
	}
}
