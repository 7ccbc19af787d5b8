-- A first chapter of lessons, written as the extraction threads write them.
INSERT INTO subjects(title, chapter_id, position_code) VALUES("Greetings", 1, 1);
INSERT INTO subjects(title, chapter_id, position_code) VALUES("Numbers", 1, 2);
INSERT INTO subjects(title, chapter_id, position_code) VALUES("Colours", 2, 1);

INSERT INTO sections(title, code, link, link_type_id, subject_id, position_code) VALUES("Section 1", "greet000001", "http://www.youtube.com/v/greet000001", 1, 1, 1);
INSERT INTO sections(title, code, link, link_type_id, subject_id, position_code) VALUES("Section 1", "numbr000002", "http://www.youtube.com/v/numbr000002", 1, 2, 1);
INSERT INTO sections(title, code, link, link_type_id, subject_id, position_code) VALUES("Section 1", "colrs000003", "http://www.youtube.com/v/colrs000003", 1, 3, 1);
