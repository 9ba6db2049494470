/*
 * One doctor's details, all held as strings, age and experience included, ready to be shown or
 * passed on without conversion.
 */
package app.health;

/** One doctor row. */
public class DoctorRecord {
    public String id, name, qualification, hospitalName, address, email, officeNumber, mobileNumber, gender, age, experience,
            specialization, availableDays;

    /**
     * Thirteen String arguments in the declared field order; since all share one type, a swapped
     * pair still compiles and fills the wrong fields.
     */
    public DoctorRecord(String id, String name, String qualification, String hospitalName, String address, String email, String officeNumber,
                        String mobileNumber, String gender, String age, String experience, String specialization, String availableDays) {
        this.id = id; this.name = name; this.qualification = qualification; this.hospitalName = hospitalName; this.address = address;
        this.email = email; this.officeNumber = officeNumber; this.mobileNumber = mobileNumber; this.gender = gender; this.age = age;
        this.experience = experience; this.specialization = specialization; this.availableDays = availableDays;
    }
}
