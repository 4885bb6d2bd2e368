package unnamed;

public final class MapFieldSchemas {
	private static final MapFieldSchema fullSchema;
	private static final MapFieldSchema liteSchema;

	static {
		// The full schema is only available when the full protobuf runtime is on the classpath.
		MapFieldSchema schema = null;
		try {
			Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
			schema = (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
		}
		// full() returns null when that class could not be loaded or built, while lite() never
		// does.
		fullSchema = schema;
		liteSchema = new MapFieldSchema();
	}

	public static MapFieldSchema full() {
		return fullSchema;
	}

	public static MapFieldSchema lite() {
		return liteSchema;
	}
}
