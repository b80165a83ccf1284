package valnelix.agent.inesGateway.administrator;

/**
 * The settings of the gateway that the {@link inesGatewayStaticModelDialog} shows and edits:
 * the IP of the slave, the number of tries, and for sensor and actuator the register reference
 * and the number of registers to read.
 */
public class inesGatewayDataModel {

	private String slaveIP;
	private int repeatReading = 3;
	private int referenceToReadRegisterFromSensor;
	private int numberOfRegistersToReadSensor;
	private int referenceToReadRegisterFromActuator;
	private int numberOfRegistersToReadActuator;

	/**
	 * Gets the IP of the slave.
	 * @return the slave IP
	 */
	public String getSlaveIP() {
		return this.slaveIP;
	}
	/**
	 * Sets the IP of the slave.
	 * @param slaveIP the new slave IP
	 */
	public void setSlaveIP(String slaveIP) {
		this.slaveIP = slaveIP;
	}

	/**
	 * Gets the number of tries to read.
	 * @return the number of tries
	 */
	public int getRepeatReading() {
		return this.repeatReading;
	}
	/**
	 * Sets the number of tries to read.
	 * @param repeatReading the new number of tries
	 */
	public void setRepeatReading(int repeatReading) {
		this.repeatReading = repeatReading;
	}

	/**
	 * Gets the register reference to read from the sensor.
	 * @return the register reference of the sensor
	 */
	public int getReferenceToReadRegisterFromSensor() {
		return this.referenceToReadRegisterFromSensor;
	}
	/**
	 * Sets the register reference to read from the sensor.
	 * @param referenceToReadRegisterFromSensor the new register reference of the sensor
	 */
	public void setReferenceToReadRegisterFromSensor(int referenceToReadRegisterFromSensor) {
		this.referenceToReadRegisterFromSensor = referenceToReadRegisterFromSensor;
	}

	/**
	 * Gets the number of registers to read from the sensor.
	 * @return the number of registers of the sensor
	 */
	public int getNumberOfRegisterToReadSensor() {
		return this.numberOfRegistersToReadSensor;
	}
	/**
	 * Sets the number of registers to read from the sensor.
	 * @param numberOfRegistersToReadSensor the new number of registers of the sensor
	 */
	public void setNumberOfRegistersToReadSensor(int numberOfRegistersToReadSensor) {
		this.numberOfRegistersToReadSensor = numberOfRegistersToReadSensor;
	}

	/**
	 * Gets the register reference to read from the actuator.
	 * @return the register reference of the actuator
	 */
	public int getReferenceToReadRegisterFromActuator() {
		return this.referenceToReadRegisterFromActuator;
	}
	/**
	 * Sets the register reference to read from the actuator.
	 * @param referenceToReadRegisterFromActuator the new register reference of the actuator
	 */
	public void setReferenceToReadRegisterFromActuator(int referenceToReadRegisterFromActuator) {
		this.referenceToReadRegisterFromActuator = referenceToReadRegisterFromActuator;
	}

	/**
	 * Gets the number of registers to read from the actuator.
	 * @return the number of registers of the actuator
	 */
	public int getNumberOfRegisterToReadActuator() {
		return this.numberOfRegistersToReadActuator;
	}
	/**
	 * Sets the number of registers to read from the actuator.
	 * @param numberOfRegistersToReadActuator the new number of registers of the actuator
	 */
	public void setNumberOfRegistersToReadActuator(int numberOfRegistersToReadActuator) {
		this.numberOfRegistersToReadActuator = numberOfRegistersToReadActuator;
	}
}
