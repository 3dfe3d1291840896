/*
 * Carries a vehicle's set of document and photo slots, and Moto2InputSimpleInfoRequest holds one
 * instance as carDocImg. Each slot is a private String with its own plain getter and setter. Two
 * List<String> fields carry the entries that can have several values. Nothing here validates,
 * copies or defaults a value, so a slot that was never set reads back as null.
 */
package com.lorranor.module.api.entity;

import java.util.List;

public class MotorDocImgBean {

    /**
     * Slots for views of the vehicle and its parts; each starts as null and stays null until its
     * setter is called, so null means the slot was never filled.
     */
    private String carFront;
    private String namePlate;
    private String registerCard;
    private String carFrame;
    private String carDashboard;
    private String carFrontBrake;
    private String carLeftFront;
    private String carRightFront;

    /**
     * Slots for papers and accessories, set and read the same way as the vehicle slots above; no
     * slot's value depends on another's.
     */
    private String driveLicense;
    private String driveLicenseSec;
    private String invoice;
    private String trafficInsurance;
    private String  toothedChain;
    private String     spareKey;
    private String    registerCardSec;
    private String carRight;
    private String carLeft;
    private String carBackBrake;
    private String driveCar;
    private String carBack;

    /**
     * Holds the very list passed to setRefits, not a copy, so later additions to the caller's list
     * also show up in what getRefits returns.
     */
    private List<String> refits;

    /**
     * Follows the same rule as refits: the list is stored and returned by reference and stays null
     * until it is set.
     */
    private List<String> flaws;

    /**
     * Every getter returns the field as it stands; none of them substitutes an empty string or an
     * empty list for null.
     */
    public String getCarFront() {
        return carFront;
    }

    public void setCarFront(String carFront) {
        this.carFront = carFront;
    }

    public String getNamePlate() {
        return namePlate;
    }

    public void setNamePlate(String namePlate) {
        this.namePlate = namePlate;
    }

    public String getRegisterCard() {
        return registerCard;
    }

    public void setRegisterCard(String registerCard) {
        this.registerCard = registerCard;
    }

    public String getCarDashboard() {
        return carDashboard;
    }

    public void setCarDashboard(String carDashboard) {
        this.carDashboard = carDashboard;
    }

    public List<String> getRefits() {
        return refits;
    }

    /**
     * Passing null here returns refits to its initial unset state.
     */
    public void setRefits(List<String> refits) {
        this.refits = refits;
    }

    public List<String> getFlaws() {
        return flaws;
    }

    public void setFlaws(List<String> flaws) {
        this.flaws = flaws;
    }

    public String getCarFrame() {
        return carFrame;
    }

    public void setCarFrame(String carFrame) {
        this.carFrame = carFrame;
    }

    public String getDriveLicense() {
        return driveLicense;
    }

    public void setDriveLicense(String driveLicense) {
        this.driveLicense = driveLicense;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getSpareKey() {
        return spareKey;
    }

    public void setSpareKey(String spareKey) {
        this.spareKey = spareKey;
    }

    public String getCarRight() {
        return carRight;
    }

    public void setCarRight(String carRight) {
        this.carRight = carRight;
    }

    public String getDriveCar() {
        return driveCar;
    }

    public void setDriveCar(String driveCar) {
        this.driveCar = driveCar;
    }

    public String getDriveLicenseSec() {
        return driveLicenseSec;
    }

    public void setDriveLicenseSec(String driveLicenseSec) {
        this.driveLicenseSec = driveLicenseSec;
    }

    public String getTrafficInsurance() {
        return trafficInsurance;
    }

    public void setTrafficInsurance(String trafficInsurance) {
        this.trafficInsurance = trafficInsurance;
    }

    public String getToothedChain() {
        return toothedChain;
    }

    public void setToothedChain(String toothedChain) {
        this.toothedChain = toothedChain;
    }

    public String getRegisterCardSec() {
        return registerCardSec;
    }

    public void setRegisterCardSec(String registerCardSec) {
        this.registerCardSec = registerCardSec;
    }

    public String getCarLeftFront() {
        return carLeftFront;
    }

    public void setCarLeftFront(String carLeftFront) {
        this.carLeftFront = carLeftFront;
    }

    public String getCarFrontBrake() {
        return carFrontBrake;
    }

    public void setCarFrontBrake(String carFrontBrake) {
        this.carFrontBrake = carFrontBrake;
    }

    public String getCarBackBrake() {
        return carBackBrake;
    }

    public void setCarBackBrake(String carBackBrake) {
        this.carBackBrake = carBackBrake;
    }

    public String getCarRightFront() {
        return carRightFront;
    }

    public void setCarRightFront(String carRightFront) {
        this.carRightFront = carRightFront;
    }

    public String getCarBack() {
        return carBack;
    }

    public void setCarBack(String carBack) {
        this.carBack = carBack;
    }

    public String getCarLeft() {
        return carLeft;
    }

    public void setCarLeft(String carLeft) {
        this.carLeft = carLeft;
    }
}
