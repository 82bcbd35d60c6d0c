// Stand-in for a measurement SDK task (renamed as the code imports it); there is nothing to process.
package measurement;

public final class MeasurementTask {
    public final Processor processor = new Processor();

    public static final class Processor {
        public void prepare() {
        }

        public void process(AppMetadata metadata) {
        }
    }
}
